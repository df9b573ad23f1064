package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginPresenter from six providers. Each get() returns a new presenter.
 */
public final class LoginPresenter_Factory implements b.a.b_2 {
    /**
     * Providers are kept unresolved. Values are fetched per build.
     */
    private final javax.a.a_2<LoginContract.Model> modelProvider;

    private final javax.a.a_2<LoginContract.View> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader> imageLoaderProvider;

    private final javax.a.a_2<d> appManagerProvider;

    public LoginPresenter_Factory(javax.a.a_2<LoginContract.Model> modelProvider,
                                  javax.a.a_2<LoginContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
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
    public LoginPresenter get() {
        // Shares the construction path with the static newInstance.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor. Nothing is resolved here.
     */
    public static LoginPresenter_Factory create(javax.a.a_2<LoginContract.Model> modelProvider,
                                                javax.a.a_2<LoginContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                                javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider,
                                                javax.a.a_2<d> appManagerProvider) {
        return new LoginPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LoginPresenter newInstance(javax.a.a_2<LoginContract.Model> modelProvider,
                                             javax.a.a_2<LoginContract.View> viewProvider, javax.a.a_2<RxErrorHandler> errorHandlerProvider,
                                             javax.a.a_2<Application> applicationProvider,
                                             javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<d> appManagerProvider) {
        // Model and view go to the constructor. The other four fields are assigned afterwards, so
        // they are null while the constructor runs.
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get() is called once per presenter, in this order.
        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
