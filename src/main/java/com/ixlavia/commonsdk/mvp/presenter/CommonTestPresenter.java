/*
 * Presenter joining the test model and view, built by its constructor and then given an error
 * handler, Application, image loader and app manager through field injection.
 */
package com.ixlavia.commonsdk.mvp.presenter;

import android.app.Application;

import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommonTestPresenter extends BasePresenter<CommonTestContract.Model, CommonTestContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CommonTestPresenter(CommonTestContract.Model model, CommonTestContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // After the base teardown the four injected fields are cleared; any later use sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
