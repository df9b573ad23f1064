package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LiveActivePresenter from six providers. Each get() creates a new presenter.
 */
public final class LiveActivePresenter_Factory implements b.a.b_2 {
    /**
     * Providers are stored unresolved. Their values are fetched on each build.
     */
    private final javax.a.a_2<LiveActiveContract.Model> modelProvider;

    private final javax.a.a_2<LiveActiveContract.View> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader> imageLoaderProvider;

    private final javax.a.a_2<d> appManagerProvider;

    public LiveActivePresenter_Factory(javax.a.a_2<LiveActiveContract.Model> modelProvider,
                                       javax.a.a_2<LiveActiveContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                       javax.a.a_2<Application> applicationProvider,
                                       javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<d> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveActivePresenter get() {
        // Uses the same path as the static newInstance.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor. It resolves no provider.
     */
    public static LiveActivePresenter_Factory create(
            javax.a.a_2<LiveActiveContract.Model> modelProvider, javax.a.a_2<LiveActiveContract.View> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<d> appManagerProvider) {
        return new LiveActivePresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LiveActivePresenter newInstance(javax.a.a_2<LiveActiveContract.Model> modelProvider,
                                                  javax.a.a_2<LiveActiveContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                  javax.a.a_2<Application> applicationProvider,
                                                  javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<d> appManagerProvider) {
        // The constructor receives only model and view. The remaining four fields are set
        // afterwards, so they are null during construction.
        LiveActivePresenter instance = new LiveActivePresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get() is called once per presenter, in this order.
        LiveActivePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveActivePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        LiveActivePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveActivePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
