/*
 * Presenter pairing the SplashContract model with its View2; it holds the error handler,
 * application, image loader and app manager references and releases them when destroyed.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SplashContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class RankingListPresenter extends BasePresenter<SplashContract.Model, SplashContract.View2> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RankingListPresenter(SplashContract.Model model, SplashContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
