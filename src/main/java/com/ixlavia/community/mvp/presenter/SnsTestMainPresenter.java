/*
 * A presenter for the extra contract that issues no requests: it only opts out of the event bus
 * and drops its references when destroyed.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.ExtraContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SnsTestMainPresenter extends BasePresenter<ExtraContract.Model, ExtraContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SnsTestMainPresenter(ExtraContract.Model model, ExtraContract.View rootView) {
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
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
