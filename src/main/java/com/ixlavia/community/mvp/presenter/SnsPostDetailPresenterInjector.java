/*
 * Assigns the four framework collaborators of an existing SnsPostDetailPresenter, one static
 * setter per field, by writing its fields directly; those fields must therefore stay visible
 * within this package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnsPostDetailPresenterInjector {

    public static void injectApplication(SnsPostDetailPresenter instance,
                                         Application application) {
        // Stores the value as given, null included; the presenter is already built, so its
        // constructor never sees this field.
        instance.mApplication = application;
    }

    public static void injectAppManager(SnsPostDetailPresenter instance,
                                        AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(SnsPostDetailPresenter instance,
                                         ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(SnsPostDetailPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

}
