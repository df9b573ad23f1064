package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActiveDetailPresenter from six providers. Every get() call returns a new instance.
 */
public final class ActiveDetailPresenter_Factory implements b.a.b_2 {
    /**
     * Providers are only stored here. Their values are fetched each time a presenter is built.
     */
    private final javax.a.a_2<ActiveDetailContract.Model> modelProvider;

    private final javax.a.a_2<ActiveDetailContract.View> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader> imageLoaderProvider;

    private final javax.a.a_2<d> appManagerProvider;

    public ActiveDetailPresenter_Factory(javax.a.a_2<ActiveDetailContract.Model> modelProvider,
                                         javax.a.a_2<ActiveDetailContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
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
    public ActiveDetailPresenter get() {
        // Delegates to newInstance, so get() and the static path build the presenter the same way.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor. No provider is resolved here.
     */
    public static ActiveDetailPresenter_Factory create(
            javax.a.a_2<ActiveDetailContract.Model> modelProvider, javax.a.a_2<ActiveDetailContract.View> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider,
            javax.a.a_2<d> appManagerProvider) {
        return new ActiveDetailPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ActiveDetailPresenter newInstance(javax.a.a_2<ActiveDetailContract.Model> modelProvider,
                                                    javax.a.a_2<ActiveDetailContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                    javax.a.a_2<Application> applicationProvider,
                                                    javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<d> appManagerProvider) {
        // Model and view are handed to the constructor. The other four are assigned afterwards, so
        // they are still null while the constructor runs.
        ActiveDetailPresenter instance = new ActiveDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get() is called once per presenter, in this fixed order.
        ActiveDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ActiveDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ActiveDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ActiveDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
