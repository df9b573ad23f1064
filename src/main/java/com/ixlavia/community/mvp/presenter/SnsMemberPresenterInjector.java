/*
 * Sets four framework collaborators on an already constructed SnsMemberPresenter by assigning its
 * fields directly, with one static method per field, so those fields must stay reachable from this
 * package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnsMemberPresenterInjector {


    public static void injectApplication(SnsMemberPresenter instance,
                                         Application application) {
        // The argument is stored exactly as given, with no null check; because the instance
        // already exists, its constructor cannot have read this field.
        instance.mApplication = application;
    }

    public static void injectAppManager(SnsMemberPresenter instance,
                                        AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(SnsMemberPresenter instance,
                                         ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(SnsMemberPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

}
