/*
 * Assigns four dependency fields of LiveStudyMainPresenter, one field per static method, by plain
 * assignment. LiveStudyMainPresenterFactory calls each once, right after building a presenter. The
 * fields must be reachable from this package.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveStudyMainPresenter的成员变量注入依赖
 */
public final class LiveStudyMainPresenterInjector implements MembersInjector<LiveStudyMainPresenter> {

    @Override
    public void injectMembers(LiveStudyMainPresenter instance) {
        // 依赖通过下面的静态方法逐个注入
    }

    /**
     * A repeated call overwrites the previous value, and null is stored unchanged.
     */
    public static void injectApplication(LiveStudyMainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(LiveStudyMainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(LiveStudyMainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the handler as given, without any check.
     */
    public static void injectErrorHandler(LiveStudyMainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
