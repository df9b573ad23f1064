/*
 * Holds the injected framework objects for the about screen's view and model but makes no
 * requests. Its only own behaviour is releasing those objects when it is destroyed.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.AboutContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class FlipMainPresenter extends BasePresenter<AboutContract.Model, AboutContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public FlipMainPresenter(AboutContract.Model model, AboutContract.View2 rootView) {
        super(model, rootView);
    }



    /**
     * useEventBus is not overridden here, so BasePresenter's default decides event-bus
     * registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
