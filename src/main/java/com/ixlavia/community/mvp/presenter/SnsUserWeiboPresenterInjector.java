/*
 * Writes the four framework collaborators into an existing SnsUserWeiboPresenter, one static
 * method per field, by direct assignment, so the fields it targets must remain accessible from
 * this package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnsUserWeiboPresenterInjector {

    public static void injectApplication(SnsUserWeiboPresenter instance,
                                         Application application) {
        // Stored without any null check; because the presenter already exists, its constructor
        // never sees this value.
        instance.application = application;
    }

    public static void injectAppManager(SnsUserWeiboPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(SnsUserWeiboPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(SnsUserWeiboPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

}
