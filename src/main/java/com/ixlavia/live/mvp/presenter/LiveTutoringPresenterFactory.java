/*
 * Builds LiveTutoringPresenter objects for Dagger. Six providers are stored at construction and
 * read only inside get(). get() hands them to the static newInstance. newInstance constructs the
 * presenter from the model and View2 values, then sets the error handler, application, image
 * loader and app manager through LiveTutoringPresenterInjector. No presenter is cached, so each
 * get() returns a new one.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveTutoringContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveTutoringPresenter提供依赖的工厂类
 * {@link com.ixlavia.live.mvp.presenter.LiveTutoringPresenter}
 */
public final class LiveTutoringPresenterFactory implements Factory<LiveTutoringPresenter> {

    /**
     * Providers rather than values are kept, so each presenter is wired with what the providers
     * return when get() runs.
     */
    private final Provider<LiveTutoringContract.Model> modelProvider;
    private final Provider<LiveTutoringContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers with no null checks; a null one throws a NullPointerException only when
     * get() calls through it.
     */
    public LiveTutoringPresenterFactory(
            Provider<LiveTutoringContract.Model> modelProvider,
            Provider<LiveTutoringContract.View2> viewProvider,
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
     * One presenter per call and one get() on each of the six providers; three calls give three
     * presenters and eighteen lookups.
     */
    @Override
    public LiveTutoringPresenter get() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static counterpart of the constructor, taking the same providers in the same order.
     */
    public static LiveTutoringPresenterFactory create(
            Provider<LiveTutoringContract.Model> modelProvider,
            Provider<LiveTutoringContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveTutoringPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static LiveTutoringPresenter newInstance(
            Provider<LiveTutoringContract.Model> modelProvider,
            Provider<LiveTutoringContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the model and view are known during construction; the other four fields are set
        // afterwards.
        LiveTutoringPresenter instance =
                new LiveTutoringPresenter(modelProvider.get(), viewProvider.get());
        // These four setters each assign a separate field and read nothing, so their order does
        // not affect the result.
        LiveTutoringPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveTutoringPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveTutoringPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveTutoringPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
