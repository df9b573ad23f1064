/*
 * Builds SnsPostDetailPresenter objects from six providers. The model and PostContract.View2 go to
 * the constructor, and the error handler, application, image loader and app manager are then set
 * through SnsPostDetailPresenterInjector. create and the public constructor only store the
 * providers; get delegates to providePresenter, which hands them to the static newInstance.
 * Nothing is cached, so every get call constructs a new presenter and asks each provider again.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.PostContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;

public final class SnsPostDetailPresenterFactory implements Factory {
    /**
     * Providers are held rather than their values, so each one is read only when a presenter is
     * actually built.
     */
    private final Provider<PostContract.Model> modelFactory;
    private final Provider<PostContract.View2> viewFactory;
    private final Provider<RxErrorHandler> errorHandlerFactory;
    private final Provider<Application> applicationFactory;
    private final Provider<ImageLoader> imageLoaderFactory;
    private final Provider<AppManager> appManagerFactory;

    public SnsPostDetailPresenterFactory(
            Provider<PostContract.Model> modelFactory,
            Provider<PostContract.View2> viewFactory,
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

    public static SnsPostDetailPresenter newInstance(
            Provider<PostContract.Model> modelFactory,
            Provider<PostContract.View2> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory) {
        // Model and view are fetched in that order and passed to the constructor, which therefore
        // runs before any injected field below is set.
        SnsPostDetailPresenter instance =
                new SnsPostDetailPresenter(modelFactory.get(), viewFactory.get());
        // Fields are set in this order: error handler, application, image loader, app manager.
        // Each provider's get runs just before its own setter, so an exception part way through
        // leaves earlier fields set on an instance that is never returned.
        SnsPostDetailPresenterInjector
                .injectErrorHandler(instance, errorHandlerFactory.get());
        SnsPostDetailPresenterInjector
                .injectApplication(instance, applicationFactory.get());
        SnsPostDetailPresenterInjector
                .injectImageLoader(instance, imageLoaderFactory.get());
        SnsPostDetailPresenterInjector
                .injectAppManager(instance, appManagerFactory.get());
        return instance;
    }

    /**
     * Static alternative to the constructor with the same argument order; it stores the providers
     * and calls get on none of them.
     */
    public static SnsPostDetailPresenterFactory create (
            Provider<PostContract.Model> modelFactory,
            Provider<PostContract.View2> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory){
        return new SnsPostDetailPresenterFactory(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }

    @Override
    public SnsPostDetailPresenter get() {
        return providePresenter();
    }

    /**
     * Passes the stored providers unchanged to newInstance, so the instance path and the static
     * path build presenters the same way.
     */
    public SnsPostDetailPresenter providePresenter(){
        return newInstance(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }
}
