/*
 * Presenter for the community tab that sends no request. It only keeps the injected error handler,
 * application, image loader and app manager fields, and clears them when the view is destroyed.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.CommunityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The community tab makes no request; the presenter only holds the injected members.
 */
public class SnsCommunityPresenter extends BasePresenter<CommunityContract.Model, CommunityContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SnsCommunityPresenter(CommunityContract.Model model, CommunityContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class does its own teardown first; the injected fields are nulled afterwards so
        // this presenter no longer holds them once its screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
