/*
 * Builds LiveNumberPresenter objects for Dagger. The six providers are stored when the factory is
 * made and are only read when get() runs. get() hands them to the static newInstance. newInstance
 * passes the model and View2 values to the presenter constructor, then sets the error handler,
 * application, image loader and app manager through LiveNumberPresenterInjector. No built
 * presenter is kept, so each get() returns a new one.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveNumberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveNumberPresenter提供依赖的工厂类
 * {@link com.ixlavia.live.mvp.presenter.LiveNumberPresenter}
 */
public final class LiveNumberPresenterFactory implements Factory<LiveNumberPresenter> {

    /**
     * Providers are held instead of their values, so each presenter is built from whatever every
     * provider returns at get() time.
     */
    private final Provider<LiveNumberContract.Model> modelProvider;
    private final Provider<LiveNumberContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without null checks. A null provider only fails, with a
     * NullPointerException, once get() calls through it.
     */
    public LiveNumberPresenterFactory(
            Provider<LiveNumberContract.Model> modelProvider,
            Provider<LiveNumberContract.View2> viewProvider,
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
     * Each call asks each of the six providers once, so two calls make twelve provider lookups and
     * return two distinct presenters.
     */
    @Override
    public LiveNumberPresenter get() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static counterpart of the constructor, with the same parameter order and no extra checks or
     * caching.
     */
    public static LiveNumberPresenterFactory create(
            Provider<LiveNumberContract.Model> modelProvider,
            Provider<LiveNumberContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveNumberPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static LiveNumberPresenter newInstance(
            Provider<LiveNumberContract.Model> modelProvider,
            Provider<LiveNumberContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the model and view exist inside the presenter constructor; the other four fields
        // are assigned after it returns.
        LiveNumberPresenter instance =
                new LiveNumberPresenter(modelProvider.get(), viewProvider.get());
        // Each setter writes its own field and none reads another, so the order of these four
        // calls does not change the result.
        LiveNumberPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveNumberPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveNumberPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveNumberPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
