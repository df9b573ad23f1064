/*
 * Writes the four framework fields of a ConversationPresenter. Each static method assigns a single
 * field on the given instance, and ConversationPresenterFactory calls them right after
 * construction.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenterMembersInjector implements MembersInjector<ConversationPresenter> {
    @Override
    public void injectMembers(ConversationPresenter instance) {

    }

    /**
     * Plain assignment: any value already present is replaced, and null is stored as given.
     */
    public static void injectApplication(ConversationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(ConversationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(ConversationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(ConversationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
