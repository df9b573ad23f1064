/*
 * Builds LoginPresenter instances from six providers, pairing the LoginContract model with its
 * View2 view. The constructor and create only store the providers. Each get call runs newInstance,
 * which constructs the presenter from a fresh model and view and then sets the error handler,
 * application, image loader and app manager through LoginPresenterMembersInjector. The providers
 * are queried on every call, so no presenter is shared between calls.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory {
    private final Provider<LoginContract.Model> modelProvider;

    /**
     * Typed to the View2 view of the login contract, matching the presenter constructor.
     */
    private final Provider<LoginContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; dependencies are fetched later in newInstance.
     */
    public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
                                  Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
     * Each call produces a new, fully injected presenter by delegating to newInstance.
     */
    @Override
    public LoginPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static alternative to the constructor with identical parameters.
     */
    public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
                                                Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        return new LoginPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LoginPresenter newInstance(Provider<LoginContract.Model> modelProvider,
                                             Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Model and view go to the constructor; the four remaining dependencies are set
        // afterwards, so they are not available inside the constructor.
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
