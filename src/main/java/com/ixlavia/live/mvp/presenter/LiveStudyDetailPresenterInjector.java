/*
 * Fills four dependency fields of LiveStudyDetailPresenter, one field per static method, by plain
 * assignment. LiveStudyDetailPresenterFactory calls each of them once, straight after constructing
 * a presenter. The fields must be visible from this package.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveStudyDetailPresenter的成员变量注入依赖
 */
public final class LiveStudyDetailPresenterInjector implements MembersInjector<LiveStudyDetailPresenter> {

    @Override
    public void injectMembers(LiveStudyDetailPresenter instance) {
        // 依赖通过下面的静态方法逐个注入
    }

    /**
     * Replaces whatever value the field held before; a null argument is stored as null.
     */
    public static void injectApplication(LiveStudyDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(LiveStudyDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(LiveStudyDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The handler is stored exactly as passed, without a check.
     */
    public static void injectErrorHandler(LiveStudyDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
