/*
 * Ties a model and a view together through BasePresenter, without event bus registration, and adds
 * no requests of its own. It only drops its four held references when destroyed.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.AssignNameContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class ActivityAssignNamePresenter extends BasePresenter<AssignNameContract.Model, AssignNameContract.View2> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ActivityAssignNamePresenter(AssignNameContract.Model model, AssignNameContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Returning false tells BasePresenter not to register this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After it, the four package-private references are cleared
        // so the presenter no longer holds the Application or the framework helpers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
