/*
 * Builds LiveStudyDetailPresenter objects for Dagger. Six providers are stored by the constructor
 * or create() and are read only inside get(). get() hands them to the static newInstance.
 * newInstance constructs the presenter from the model and View2 values, then assigns the error
 * handler, application, image loader and app manager through LiveStudyDetailPresenterInjector.
 * Nothing is cached, so each get() yields a new presenter.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveStudyDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为LiveStudyDetailPresenter提供依赖的工厂类
 * {@link com.ixlavia.live.mvp.presenter.LiveStudyDetailPresenter}
 */
public final class LiveStudyDetailPresenterFactory implements Factory<LiveStudyDetailPresenter> {

    /**
     * The providers themselves are stored, not their values, so each presenter gets what the
     * providers return at that moment.
     */
    private final Provider<LiveStudyDetailContract.Model> modelProvider;
    private final Provider<LiveStudyDetailContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks run here; a null provider throws a NullPointerException only when get() calls
     * through it.
     */
    public LiveStudyDetailPresenterFactory(
            Provider<LiveStudyDetailContract.Model> modelProvider,
            Provider<LiveStudyDetailContract.View2> viewProvider,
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
     * Every call builds a distinct presenter and calls get() once on each of the six providers, so
     * two calls cost twelve lookups.
     */
    @Override
    public LiveStudyDetailPresenter get() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Static alternative to the constructor, with identical parameters and behaviour.
     */
    public static LiveStudyDetailPresenterFactory create(
            Provider<LiveStudyDetailContract.Model> modelProvider,
            Provider<LiveStudyDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveStudyDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static LiveStudyDetailPresenter newInstance(
            Provider<LiveStudyDetailContract.Model> modelProvider,
            Provider<LiveStudyDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Inside the constructor only the model and view are available, because the four injected
        // fields are set after it returns.
        LiveStudyDetailPresenter instance =
                new LiveStudyDetailPresenter(modelProvider.get(), viewProvider.get());
        // These setters each write one field and do not depend on each other, so their order does
        // not change the result.
        LiveStudyDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveStudyDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveStudyDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveStudyDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
