package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the presenter fields directly, so they must stay non-private and in this package. Values
 * are stored as given, null included.
 */
public final class InformationPresenter_MembersInjector implements b.b_2<InformationPresenter> {
    public static void injectErrorHandler(InformationPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(InformationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(InformationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(InformationPresenter instance, d appManager) {
        instance.appManager = appManager;
    }
}
