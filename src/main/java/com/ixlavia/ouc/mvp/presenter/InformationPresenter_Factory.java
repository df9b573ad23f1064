/*
 * Builds InformationPresenter instances from six providers, pairing the FileSubmitContract model
 * with its View2 view. create and the constructor only keep the providers. Every get call runs
 * newInstance, which constructs the presenter from a fresh model and view and then fills in the
 * error handler, application, image loader and app manager through
 * InformationPresenter_MembersInjector. Because the providers are queried each time, a new
 * presenter is produced per call rather than a shared one.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory {
    private final Provider<FileSubmitContract.Model> modelProvider;

    /**
     * Typed to the View2 view of the file-submit contract, which is the type the presenter
     * constructor receives.
     */
    private final Provider<FileSubmitContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the providers; no dependency is obtained here.
     */
    public InformationPresenter_Factory(Provider<FileSubmitContract.Model> modelProvider,
                                        Provider<FileSubmitContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                        Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * No caching: every call constructs and injects a new presenter through newInstance.
     */
    @Override
    public InformationPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static alternative to the constructor with the same six providers in the same order.
     */
    public static InformationPresenter_Factory create(Provider<FileSubmitContract.Model> modelProvider,
                                                      Provider<FileSubmitContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
        return new InformationPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static InformationPresenter newInstance(Provider<FileSubmitContract.Model> modelProvider,
                                                   Provider<FileSubmitContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The constructor receives model and view; the remaining four dependencies are assigned
        // afterwards in a fixed order, so code run inside the constructor cannot yet see them.
        InformationPresenter instance = new InformationPresenter(modelProvider.get(), viewProvider.get());
        InformationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InformationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        InformationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InformationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
