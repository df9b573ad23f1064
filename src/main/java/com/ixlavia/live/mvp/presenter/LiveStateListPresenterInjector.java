/*
 * Writes four dependency fields of LiveStateListPresenter, one field per static method, by direct
 * assignment. LiveStateListPresenterFactory calls each once, right after construction. The fields
 * must be accessible within this package.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveStateListPresenter的成员变量注入依赖
 */
public final class LiveStateListPresenterInjector implements MembersInjector<LiveStateListPresenter> {

    @Override
    public void injectMembers(LiveStateListPresenter instance) {
        // 依赖通过下面的静态方法逐个注入
    }

    /**
     * A later call replaces the earlier value, and null is stored as given.
     */
    public static void injectApplication(LiveStateListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(LiveStateListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(LiveStateListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the handler as passed, with no check.
     */
    public static void injectErrorHandler(LiveStateListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
