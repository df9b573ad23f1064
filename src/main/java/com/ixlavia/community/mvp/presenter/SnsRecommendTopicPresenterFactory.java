/*
 * Builds SnsRecommendTopicPresenter objects from six providers. The TopicContract model and view
 * are passed to the constructor, then the error handler, application, image loader and app manager
 * are assigned through SnsRecommendTopicPresenterInjector. create and the public constructor only
 * keep the providers; get goes through providePresenter to the static newInstance. Nothing is
 * cached here, so each get call creates a new presenter and requests a value from every provider
 * once more.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.TopicContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;

public final class SnsRecommendTopicPresenterFactory implements Factory {
    /**
     * Keeping providers, not values, defers every lookup until a presenter is built.
     */
    private final Provider<TopicContract.Model> modelFactory;
    private final Provider<TopicContract.View> viewFactory;
    private final Provider<RxErrorHandler> errorHandlerFactory;
    private final Provider<Application> applicationFactory;
    private final Provider<ImageLoader> imageLoaderFactory;
    private final Provider<AppManager> appManagerFactory;

    public SnsRecommendTopicPresenterFactory(
            Provider<TopicContract.Model> modelFactory,
            Provider<TopicContract.View> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory) {
        this.modelFactory = modelFactory;
        this.viewFactory = viewFactory;
        this.errorHandlerFactory = errorHandlerFactory;
        this.applicationFactory = applicationFactory;
        this.imageLoaderFactory = imageLoaderFactory;
        this.appManagerFactory = appManagerFactory;
    }

    public static SnsRecommendTopicPresenter newInstance(
            Provider<TopicContract.Model> modelFactory,
            Provider<TopicContract.View> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory) {
        // Model then view are taken from their providers and passed to the constructor, which
        // completes before any injected field is assigned.
        SnsRecommendTopicPresenter instance =
                new SnsRecommendTopicPresenter(modelFactory.get(), viewFactory.get());
        // Setters run in the order error handler, application, image loader, app manager, with
        // each provider read immediately before its setter; an exception midway abandons an
        // instance that has only its earlier fields set.
        SnsRecommendTopicPresenterInjector
                .injectErrorHandler(instance, errorHandlerFactory.get());
        SnsRecommendTopicPresenterInjector
                .injectApplication(instance, applicationFactory.get());
        SnsRecommendTopicPresenterInjector
                .injectImageLoader(instance, imageLoaderFactory.get());
        SnsRecommendTopicPresenterInjector
                .injectAppManager(instance, appManagerFactory.get());
        return instance;
    }

    /**
     * Mirrors the constructor's argument order exactly and reads none of the providers.
     */
    public static SnsRecommendTopicPresenterFactory create (
            Provider<TopicContract.Model> modelFactory,
            Provider<TopicContract.View> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory){
        return new SnsRecommendTopicPresenterFactory(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }

    @Override
    public SnsRecommendTopicPresenter get() {
        return providePresenter();
    }

    /**
     * Forwards the stored providers unchanged to newInstance, keeping the instance path and the
     * static path identical.
     */
    public SnsRecommendTopicPresenter providePresenter(){
        return newInstance(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }
}
