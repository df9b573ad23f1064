/*
 * Builds ActiveDetailPresenter instances for the dependency graph from six providers. The
 * constructor and create only store the providers. Each get call goes through newInstance, which
 * takes a model and a view to construct the presenter and then sets the error handler,
 * application, image loader and app manager through the members injector. The providers are asked
 * again on every get, so each call yields a new presenter wired with whatever those providers
 * return at that moment.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveDetailPresenter_Factory implements Factory {
    /**
     * Supplies the contract model passed to the presenter constructor; the other five providers
     * feed either the constructor or the field setters in newInstance.
     */
    private final Provider<ActiveDetailContract.Model> modelProvider;

    private final Provider<ActiveDetailContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the six providers; nothing is resolved until get is called.
     */
    public ActiveDetailPresenter_Factory(Provider<ActiveDetailContract.Model> modelProvider,
                                         Provider<ActiveDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                         Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to newInstance so the construction order is kept in one place; nothing is cached,
     * so two calls give two distinct presenters.
     */
    @Override
    public ActiveDetailPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static entry point equivalent to the constructor, so callers can obtain the factory without
     * calling new.
     */
    public static ActiveDetailPresenter_Factory create(
            Provider<ActiveDetailContract.Model> modelProvider, Provider<ActiveDetailContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ActiveDetailPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ActiveDetailPresenter newInstance(Provider<ActiveDetailContract.Model> modelProvider,
                                                    Provider<ActiveDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Model and view are resolved first for the constructor; the four field setters below run
        // only after the object exists, so those fields stay unset until newInstance returns.
        ActiveDetailPresenter instance = new ActiveDetailPresenter(modelProvider.get(), viewProvider.get());
        ActiveDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ActiveDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ActiveDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ActiveDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
