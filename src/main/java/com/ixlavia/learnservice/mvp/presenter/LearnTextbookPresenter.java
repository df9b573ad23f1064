/*
 * Gives a view and model on the simple contract a presenter that runs no requests. It only holds
 * the injected helpers and clears them when destroyed.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.SimpleContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LearnTextbookPresenter extends BasePresenter<SimpleContract.SimpleModel, SimpleContract.SimpleView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnTextbookPresenter(SimpleContract.SimpleModel model, SimpleContract.SimpleView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // After the base teardown, all four injected references are set to null so the presenter
        // no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
