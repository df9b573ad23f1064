/*
 * Presenter that sends no requests of its own. It only binds the model and view through
 * BasePresenter, stays off the event bus and clears its four held references on destruction.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.UnusedContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class StateApplyInfoPresenter extends BasePresenter<UnusedContract.Model, UnusedContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StateApplyInfoPresenter(UnusedContract.Model model, UnusedContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs before the fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus(){
        return false;
    }
}
