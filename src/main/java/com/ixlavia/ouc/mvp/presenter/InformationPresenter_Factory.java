package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds InformationPresenter from six providers. Every get() call yields a fresh presenter.
 */
public final class InformationPresenter_Factory implements b.a.b_2 {
    /**
     * Providers are kept unresolved. Values are fetched per build, not when the factory is made.
     */
    private final javax.a.a_2<FileSubmitContract.Model> modelProvider;

    private final javax.a.a_2<FileSubmitContract.View> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader> imageLoaderProvider;

    private final javax.a.a_2<d> appManagerProvider;

    public InformationPresenter_Factory(javax.a.a_2<FileSubmitContract.Model> modelProvider,
                                        javax.a.a_2<FileSubmitContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                        javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider,
                                        javax.a.a_2<d> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public InformationPresenter get() {
        // Same construction path as the static newInstance.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor. Nothing is fetched from the providers here.
     */
    public static InformationPresenter_Factory create(javax.a.a_2<FileSubmitContract.Model> modelProvider,
                                                      javax.a.a_2<FileSubmitContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                      javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider,
                                                      javax.a.a_2<d> appManagerProvider) {
        return new InformationPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static InformationPresenter newInstance(javax.a.a_2<FileSubmitContract.Model> modelProvider,
                                                   javax.a.a_2<FileSubmitContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                   javax.a.a_2<Application> applicationProvider,
                                                   javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<d> appManagerProvider) {
        // Only model and view reach the constructor. Error handler, application, image loader and
        // app manager are assigned afterwards and are null during construction.
        InformationPresenter instance = new InformationPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per presenter, in this order.
        InformationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InformationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        InformationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InformationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
