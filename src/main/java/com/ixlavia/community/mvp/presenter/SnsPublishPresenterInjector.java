/*
 * Fills in the four framework fields of an existing SnsPublishPresenter, one static method per
 * field, by plain assignment; the fields it writes must stay accessible from this package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnsPublishPresenterInjector {

    public static void injectApplication(SnsPublishPresenter instance,
                                         Application application) {
        // No null check is made; the presenter's constructor has already run, so it cannot depend
        // on this value.
        instance.application = application;
    }

    public static void injectAppManager(SnsPublishPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(SnsPublishPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(SnsPublishPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

}
