/*
 * Presenter with no requests of its own: it passes the empty contract's model and view to the base
 * presenter and, on destroy, runs base teardown before clearing its four reference fields. Unlike
 * the other presenters here, it leaves useEventBus to the base class.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class LearnExamPlanPresenter extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LearnExamPlanPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
