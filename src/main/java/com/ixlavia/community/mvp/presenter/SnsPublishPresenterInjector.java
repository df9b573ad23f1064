package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's fields, so those fields must stay
 * non-private within this package. Any value, null included, is stored unchecked; a null instance
 * throws NullPointerException.
 */
public final class SnsPublishPresenterInjector implements b.b_2<SnsPublishPresenter> {

    public static void injectApplication(SnsPublishPresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(SnsPublishPresenter instance,
                                        d appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(SnsPublishPresenter instance,
                                         c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(SnsPublishPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

}
