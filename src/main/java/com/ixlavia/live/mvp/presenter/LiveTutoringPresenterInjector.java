/*
 * Writes four dependency fields of LiveTutoringPresenter, one field per static method, by direct
 * assignment. LiveTutoringPresenterFactory calls each once, just after constructing a presenter.
 * The fields must be accessible from this package.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveTutoringPresenter的成员变量注入依赖
 */
public final class LiveTutoringPresenterInjector implements MembersInjector<LiveTutoringPresenter> {

    @Override
    public void injectMembers(LiveTutoringPresenter instance) {
        // 依赖通过下面的静态方法逐个注入
    }

    /**
     * Overwrites any earlier value, and a null argument is kept as null.
     */
    public static void injectApplication(LiveTutoringPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(LiveTutoringPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(LiveTutoringPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The handler is assigned as passed, with no check.
     */
    public static void injectErrorHandler(LiveTutoringPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
