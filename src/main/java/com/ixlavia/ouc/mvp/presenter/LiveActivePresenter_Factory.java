/*
 * Builds LiveActivePresenter instances from six providers, pairing the LiveActiveContract model
 * with its View2 view. The constructor and create only keep the providers. Each get call runs
 * newInstance, which constructs the presenter from a fresh model and view and then sets the error
 * handler, application, image loader and app manager through LiveActivePresenter_MembersInjector.
 * Since every provider is asked again on each call, each get returns a new presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveActivePresenter_Factory implements Factory {
    private final Provider<LiveActiveContract.Model> modelProvider;

    /**
     * Typed to the View2 view of the live-activity contract, which the presenter constructor
     * expects.
     */
    private final Provider<LiveActiveContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the providers; nothing is resolved here.
     */
    public LiveActivePresenter_Factory(Provider<LiveActiveContract.Model> modelProvider,
                                       Provider<LiveActiveContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to newInstance with the stored providers; no instance is kept between calls.
     */
    @Override
    public LiveActivePresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static alternative to the constructor taking the same providers in the same order.
     */
    public static LiveActivePresenter_Factory create(
            Provider<LiveActiveContract.Model> modelProvider, Provider<LiveActiveContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LiveActivePresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LiveActivePresenter newInstance(Provider<LiveActiveContract.Model> modelProvider,
                                                  Provider<LiveActiveContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Construction comes first with model and view, then the four setters run in a fixed
        // order, so those fields are unset while the constructor runs.
        LiveActivePresenter instance = new LiveActivePresenter(modelProvider.get(), viewProvider.get());
        LiveActivePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveActivePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        LiveActivePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveActivePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
