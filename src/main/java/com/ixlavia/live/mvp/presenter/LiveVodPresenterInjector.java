/*
 * Assigns four dependency fields of LiveVodPresenter, one field per static method, by plain
 * assignment. LiveVodPresenterFactory calls each once, right after construction. The fields must
 * be visible within this package.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveVodPresenter的成员变量注入依赖
 */
public final class LiveVodPresenterInjector implements MembersInjector<LiveVodPresenter> {

    @Override
    public void injectMembers(LiveVodPresenter instance) {
        // 依赖通过下面的静态方法逐个注入
    }

    /**
     * A later call replaces the earlier value, and null is stored as given.
     */
    public static void injectApplication(LiveVodPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(LiveVodPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(LiveVodPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the handler exactly as passed, without a check.
     */
    public static void injectErrorHandler(LiveVodPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
