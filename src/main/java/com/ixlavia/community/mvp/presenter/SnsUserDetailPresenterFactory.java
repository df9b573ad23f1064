/*
 * Builds SnsUserDetailPresenter objects from six providers. The UserInfoContract model and View2
 * go to the constructor, and the error handler, application, image loader and app manager are then
 * assigned through SnsUserDetailPresenterInjector. create and the public constructor only store
 * the providers; get delegates to providePresenter, which calls the static newInstance. Since
 * nothing is cached, each get call constructs a new presenter and asks every provider for a value
 * again.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;

public final class SnsUserDetailPresenterFactory implements Factory {

    /**
     * Only providers are kept here, so each dependency is looked up when a presenter is built, not
     * when the factory is.
     */
    private final Provider<UserInfoContract.Model> modelFactory;
    private final Provider<UserInfoContract.View2> viewFactory;
    private final Provider<RxErrorHandler> errorHandlerFactory;
    private final Provider<Application> applicationFactory;
    private final Provider<ImageLoader> imageLoaderFactory;
    private final Provider<AppManager> appManagerFactory;

    public SnsUserDetailPresenterFactory(
            Provider<UserInfoContract.Model> modelFactory,
            Provider<UserInfoContract.View2> viewFactory,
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

    public static SnsUserDetailPresenter newInstance(
            Provider<UserInfoContract.Model> modelFactory,
            Provider<UserInfoContract.View2> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory) {
        // Model and view are fetched in that order for the constructor, which runs before any of
        // the injected fields are set.
        SnsUserDetailPresenter instance =
                new SnsUserDetailPresenter(modelFactory.get(), viewFactory.get());
        // Fields are injected as error handler, application, image loader, app manager, each
        // provider read just before its setter; if any get throws, the partly set instance is
        // discarded rather than returned.
        SnsUserDetailPresenterInjector
                .injectErrorHandler(instance, errorHandlerFactory.get());
        SnsUserDetailPresenterInjector
                .injectApplication(instance, applicationFactory.get());
        SnsUserDetailPresenterInjector
                .injectImageLoader(instance, imageLoaderFactory.get());
        SnsUserDetailPresenterInjector
                .injectAppManager(instance, appManagerFactory.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, same argument order; it resolves no provider.
     */
    public static SnsUserDetailPresenterFactory create (
            Provider<UserInfoContract.Model> modelFactory,
            Provider<UserInfoContract.View2> viewFactory,
            Provider<RxErrorHandler> errorHandlerFactory,
            Provider<Application> applicationFactory,
            Provider<ImageLoader> imageLoaderFactory,
            Provider<AppManager> appManagerFactory){
        return new SnsUserDetailPresenterFactory(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }

    @Override
    public SnsUserDetailPresenter get() {
        return providePresenter();
    }
    
    /**
     * Sends the stored providers unchanged to newInstance, so instance and static creation produce
     * identically wired presenters.
     */
    public SnsUserDetailPresenter providePresenter(){
        return newInstance(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }
}
