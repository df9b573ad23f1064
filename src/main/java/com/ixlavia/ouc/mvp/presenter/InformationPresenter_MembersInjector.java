/*
 * Sets the four dependency fields of an InformationPresenter after it has been constructed, one
 * static method per field. Each method assigns its argument directly, so a null argument is stored
 * as null. InformationPresenter_Factory.newInstance calls all four right after the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationPresenter_MembersInjector {
    /**
     * Writes straight into the presenter's field, so that field must be accessible from this
     * package, which this class shares with the presenter.
     */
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

    public static void injectAppManager(InformationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
