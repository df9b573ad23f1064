/*
 * Builds LiveVodPresenter objects for Dagger from six stored providers, which are read only when
 * get() runs. get() hands them to the static newInstance. newInstance constructs the presenter
 * from the model and View2 values, then sets the error handler, application, image loader and app
 * manager through LiveVodPresenterInjector. Nothing is cached, so every get() gives a new
 * presenter.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveVodContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveVodPresenter提供依赖的工厂类
 * {@link com.ixlavia.live.mvp.presenter.LiveVodPresenter}
 */
public final class LiveVodPresenterFactory implements Factory<LiveVodPresenter> {

    /**
     * Providers are held instead of their values, so each presenter receives what the providers
     * return at get() time.
     */
    private final Provider<LiveVodContract.Model> modelProvider;
    private final Provider<LiveVodContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked. A null provider fails with a NullPointerException only once
     * get() reaches it.
     */
    public LiveVodPresenterFactory(
            Provider<LiveVodContract.Model> modelProvider,
            Provider<LiveVodContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call creates a distinct presenter and calls get() once on each of the six providers, so
     * two calls make twelve lookups.
     */
    @Override
    public LiveVodPresenter get() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static equivalent of the constructor, with the same parameters.
     */
    public static LiveVodPresenterFactory create(
            Provider<LiveVodContract.Model> modelProvider,
            Provider<LiveVodContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveVodPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static LiveVodPresenter newInstance(
            Provider<LiveVodContract.Model> modelProvider,
            Provider<LiveVodContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the model and view reach the constructor; the four fields below are set after it
        // returns.
        LiveVodPresenter instance = new LiveVodPresenter(modelProvider.get(), viewProvider.get());
        // The setters write separate fields and read none, so reordering them leaves the presenter
        // the same.
        LiveVodPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveVodPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveVodPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveVodPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
