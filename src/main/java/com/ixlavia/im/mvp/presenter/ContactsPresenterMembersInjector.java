package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * injectMembers leaves every field untouched. The four fields are set only by the static methods,
 * which newContactsPresenter calls.
 */
public final class ContactsPresenterMembersInjector implements MembersInjector<ContactsPresenter> {
    @Override
    public void injectMembers(ContactsPresenter instance) {

    }

    /**
     * Writes the field directly, so it must stay visible within this package.
     */
    public static void injectApplication(ContactsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(ContactsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(ContactsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(ContactsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
