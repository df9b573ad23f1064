/*
 * Assigns the four dependency fields of a LiveActivePresenter after construction, one static
 * method per field. Each method writes its argument directly into the field, with no check, so
 * null is stored as given. LiveActivePresenter_Factory.newInstance calls them right after creating
 * the presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveActivePresenter_MembersInjector {
    /**
     * Direct field write, which relies on the field being accessible from this package.
     */
    public static void injectErrorHandler(LiveActivePresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LiveActivePresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LiveActivePresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LiveActivePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
