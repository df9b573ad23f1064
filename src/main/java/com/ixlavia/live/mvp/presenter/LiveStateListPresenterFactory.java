/*
 * Builds LiveStateListPresenter objects for Dagger from six stored providers, which are read only
 * when get() runs. get() hands them to the static newInstance. newInstance constructs the
 * presenter from the model and View2 values, then sets the error handler, application, image
 * loader and app manager through LiveStateListPresenterInjector. The factory keeps no built
 * presenter, so every get() returns a new one.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveStateListPresenter提供依赖的工厂类
 * {@link com.ixlavia.live.mvp.presenter.LiveStateListPresenter}
 */
public final class LiveStateListPresenterFactory implements Factory<LiveStateListPresenter> {

    /**
     * Providers are kept instead of their values, so each new presenter uses what every provider
     * returns at get() time.
     */
    private final Provider<LiveStateListContract.Model> modelProvider;
    private final Provider<LiveStateListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers unchecked. A null provider only surfaces as a NullPointerException when
     * get() reaches it.
     */
    public LiveStateListPresenterFactory(
            Provider<LiveStateListContract.Model> modelProvider,
            Provider<LiveStateListContract.View2> viewProvider,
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
     * One call makes one presenter and one get() on each of the six providers; three calls give
     * three presenters and eighteen lookups.
     */
    @Override
    public LiveStateListPresenter get() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static equivalent of the constructor, taking the same providers in the same order.
     */
    public static LiveStateListPresenterFactory create(
            Provider<LiveStateListContract.Model> modelProvider,
            Provider<LiveStateListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveStateListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static LiveStateListPresenter newInstance(
            Provider<LiveStateListContract.Model> modelProvider,
            Provider<LiveStateListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor only receives the model and view; the remaining four fields stay unset
        // by this factory until the lines below run.
        LiveStateListPresenter instance =
                new LiveStateListPresenter(modelProvider.get(), viewProvider.get());
        // The four setters touch separate fields and read nothing, so swapping their order gives
        // the same presenter.
        LiveStateListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveStateListPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveStateListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveStateListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
