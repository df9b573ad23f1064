/*
 * Builds SnsPublishPresenter objects from six providers. The FileContract model and view go into
 * the constructor, and the error handler, application, image loader and app manager are then
 * written through SnsPublishPresenterInjector. create and the public constructor only keep the
 * providers; get forwards to providePresenter, which calls the static newInstance. No instance is
 * kept, so each get call builds a new presenter and queries every provider again.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.FileContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;

public final class SnsPublishPresenterFactory implements Factory {

    /**
     * Only the providers are stored; none is asked for a value until a presenter is assembled.
     */
    private final Provider<FileContract.Model> modelFactory;
    private final Provider<FileContract.View> viewFactory;
    private final Provider<RxErrorHandler> errorHandlerFactory;
    private final Provider<Application> applicationFactory;
    private final Provider<ImageLoader> imageLoaderFactory;
    private final Provider<AppManager> appManagerFactory;

    public SnsPublishPresenterFactory(
            Provider<FileContract.Model> modelFactory,
            Provider<FileContract.View> viewFactory,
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

    public static SnsPublishPresenter newInstance(
            Provider<FileContract.Model> modelFactory,
            Provider<FileContract.View> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory) {
        // The model is fetched before the view, and both are given to the constructor, which runs
        // before any of the injected fields exist on the instance.
        SnsPublishPresenter instance =
                new SnsPublishPresenter(modelFactory.get(), viewFactory.get());
        // Injection follows the order error handler, application, image loader, app manager, each
        // provider read just before its setter; if one throws, the partly filled instance is
        // dropped and never returned.
        SnsPublishPresenterInjector
                .injectErrorHandler(instance, errorHandlerFactory.get());
        SnsPublishPresenterInjector
                .injectApplication(instance, applicationFactory.get());
        SnsPublishPresenterInjector
                .injectImageLoader(instance, imageLoaderFactory.get());
        SnsPublishPresenterInjector
                .injectAppManager(instance, appManagerFactory.get());
        return instance;
    }

    /**
     * Same arguments in the same order as the constructor; it only wraps them and reads no
     * provider.
     */
    public static SnsPublishPresenterFactory create (
            Provider<FileContract.Model> modelFactory,
            Provider<FileContract.View> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory){
        return new SnsPublishPresenterFactory(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }

    @Override
    public SnsPublishPresenter get() {
        return providePresenter();
    }

    /**
     * Hands the stored providers unchanged to newInstance, so get and the static path produce
     * presenters wired identically.
     */
    public SnsPublishPresenter providePresenter(){
        return newInstance(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }
}
