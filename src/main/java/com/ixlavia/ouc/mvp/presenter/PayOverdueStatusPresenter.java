/*
 * Binds the profile model to its second view type but makes no requests of its own. It only opts
 * out of the event bus and, on destroy, runs the base teardown before clearing the error handler,
 * app manager, image loader and application references.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ProfileContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class PayOverdueStatusPresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public PayOverdueStatusPresenter(ProfileContract.Model model, ProfileContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
