/*
 * Holds a model and view for a video screen with four injected dependencies, makes no requests,
 * clears the dependencies on destroy and stays off the event bus.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveVodContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LiveVodPresenter extends BasePresenter<LiveVodContract.Model, LiveVodContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LiveVodPresenter(LiveVodContract.Model model, LiveVodContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected references are set to null.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
