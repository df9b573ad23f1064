/*
 * Builds ContactsPresenter objects for Dagger. The model and View2 are passed to the presenter's
 * constructor. The error handler, application, image loader and app manager are then set as fields
 * through ContactsPresenterMembersInjector. An instance made by create() holds the six providers,
 * and get() goes through createPresenter() to the static newContactsPresenter, which does the
 * actual wiring.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ContactsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactsPresenterFactory implements Factory<ContactsPresenter> {
    /**
     * Each provider is asked for a value once per built presenter, not once per factory, so
     * whether values are shared is up to the providers.
     */
    private final Provider<ContactsContract.Model> modelProvider;

    private final Provider<ContactsContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ContactsPresenterFactory(Provider<ContactsContract.Model> modelProvider, Provider<ContactsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static so a caller holding providers can build a presenter without a factory instance. The
     * presenter is complete only when this returns, because four fields are set after the
     * constructor runs.
     */
    public static ContactsPresenter newContactsPresenter(Provider<ContactsContract.Model> model, Provider<ContactsContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        ContactsPresenter presenter = new ContactsPresenter(model.get(), view.get());
        ContactsPresenterMembersInjector.injectErrorHandler(presenter, errorHandler.get());
        ContactsPresenterMembersInjector.injectApplication(presenter, application.get());
        ContactsPresenterMembersInjector.injectImageLoader(presenter, imageLoader.get());
        ContactsPresenterMembersInjector.injectAppManager(presenter, appManager.get());
        return presenter;
    }

    /**
     * Stores the given providers as they are; nothing is checked for null here.
     */
    public static ContactsPresenterFactory create(Provider<ContactsContract.Model> modelProvider, Provider<ContactsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ContactsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ContactsPresenter get() {
        return createPresenter();
    }

    public ContactsPresenter createPresenter() {
        return newContactsPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
