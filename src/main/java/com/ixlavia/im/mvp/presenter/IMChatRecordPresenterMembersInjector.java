/*
 * Fills the error handler, application, image loader and app manager fields of an
 * IMChatRecordPresenter. Each static method performs one assignment, and
 * IMChatRecordPresenterFactory calls all four after construction.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMChatRecordPresenterMembersInjector implements MembersInjector<IMChatRecordPresenter> {
    @Override
    public void injectMembers(IMChatRecordPresenter instance) {

    }

    /**
     * Replaces whatever the field held; a null argument is stored as null.
     */
    public static void injectApplication(IMChatRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(IMChatRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(IMChatRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(IMChatRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
