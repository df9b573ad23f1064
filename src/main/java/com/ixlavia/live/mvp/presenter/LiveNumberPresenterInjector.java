/*
 * Assigns four dependency fields of LiveNumberPresenter, one field per static method, by plain
 * assignment. The factory calls each method once, right after it constructs a presenter. The
 * target fields must be visible from this package.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveNumberPresenter的成员变量注入依赖
 */
public final class LiveNumberPresenterInjector implements MembersInjector<LiveNumberPresenter> {

    @Override
    public void injectMembers(LiveNumberPresenter instance) {
        // 依赖通过下面的静态方法逐个注入
    }

    /**
     * Overwrites any earlier value, and a null argument leaves the field null.
     */
    public static void injectApplication(LiveNumberPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(LiveNumberPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(LiveNumberPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Same plain assignment as the other setters; the value is not checked.
     */
    public static void injectErrorHandler(LiveNumberPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
