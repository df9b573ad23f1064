/*
 * Builds LiveStudyMainPresenter objects for Dagger from six stored providers, which are read only
 * when get() runs. get() hands them to the static newInstance. newInstance constructs the
 * presenter with the model and View2 values, then sets the error handler, application, image
 * loader and app manager through LiveStudyMainPresenterInjector. The factory keeps no built
 * instance, so each get() returns a new presenter.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveStudyMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveStudyMainPresenter提供依赖的工厂类
 * {@link com.ixlavia.live.mvp.presenter.LiveStudyMainPresenter}
 */
public final class LiveStudyMainPresenterFactory implements Factory<LiveStudyMainPresenter> {

    /**
     * Providers are stored instead of values, so every built presenter takes what each provider
     * returns at get() time.
     */
    private final Provider<LiveStudyMainContract.Model> modelProvider;
    private final Provider<LiveStudyMainContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without checking them. A null provider fails with a
     * NullPointerException only once get() uses it.
     */
    public LiveStudyMainPresenterFactory(
            Provider<LiveStudyMainContract.Model> modelProvider,
            Provider<LiveStudyMainContract.View2> viewProvider,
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
     * Each call makes one new presenter and asks each of the six providers once; two calls mean
     * twelve lookups and two presenters.
     */
    @Override
    public LiveStudyMainPresenter get() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static form of the constructor, with the same provider order.
     */
    public static LiveStudyMainPresenterFactory create(
            Provider<LiveStudyMainContract.Model> modelProvider,
            Provider<LiveStudyMainContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveStudyMainPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static LiveStudyMainPresenter newInstance(
            Provider<LiveStudyMainContract.Model> modelProvider,
            Provider<LiveStudyMainContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor gets only the model and view; the four injected fields are assigned
        // after it returns.
        LiveStudyMainPresenter instance =
                new LiveStudyMainPresenter(modelProvider.get(), viewProvider.get());
        // The setters write independent fields and read none, so their order has no effect on the
        // finished presenter.
        LiveStudyMainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveStudyMainPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveStudyMainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveStudyMainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
