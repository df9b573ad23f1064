/*
 * Writes the four framework fields of an IMChatRecordSelectTeacherPresenter.
 * IMChatRecordSelectTeacherPresenterFactory calls each static method once, right after the
 * constructor, with the value from the matching provider.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMChatRecordSelectTeacherPresenterMembersInjector implements MembersInjector<IMChatRecordSelectTeacherPresenter> {
    @Override
    public void injectMembers(IMChatRecordSelectTeacherPresenter instance) {

    }

    /**
     * A plain assignment, so calling it again replaces the stored value and null passes through
     * unchanged.
     */
    public static void injectApplication(IMChatRecordSelectTeacherPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(IMChatRecordSelectTeacherPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(IMChatRecordSelectTeacherPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(IMChatRecordSelectTeacherPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
