/*
 * Sets the framework fields of a GroupChatPresenter one by one. GroupChatPresenterFactory calls
 * these static methods after constructing the presenter, passing each value from its provider.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupChatPresenterMembersInjector implements MembersInjector<GroupChatPresenter> {
    @Override
    public void injectMembers(GroupChatPresenter instance) {

    }

    /**
     * Direct field write that replaces any earlier value and stores null unchanged.
     */
    public static void injectApplication(GroupChatPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(GroupChatPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(GroupChatPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(GroupChatPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
