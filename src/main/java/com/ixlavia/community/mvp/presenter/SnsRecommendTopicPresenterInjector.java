package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's fields, so those fields must stay
 * non-private within this package. Any value, null included, is stored as is; a null instance
 * throws NullPointerException.
 */
public final class SnsRecommendTopicPresenterInjector implements b.b_2<SnsRecommendTopicPresenter> {

    public static void injectApplication(SnsRecommendTopicPresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(SnsRecommendTopicPresenter instance,
                                        d appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(SnsRecommendTopicPresenter instance,
                                         c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(SnsRecommendTopicPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

}
