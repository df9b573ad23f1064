/*
 * Creates StudySituationPresenter instances for dependency injection. Six providers are held from
 * construction. Each get() asks the StudySituationContract model and view providers for values to
 * construct the presenter. It then asks the remaining four for the error handler, application,
 * image loader and app manager and writes them into the presenter's m-prefixed fields. create
 * merely delegates to the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudySituationContract;
import com.ixlavia.study.mvp.model.bean.StudySituationBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudySituationPresenter on each get(), with its app-level members set. */
public final class StudySituationPresenterFactory implements Factory<StudySituationPresenter> {
    /**
     * Wildcard typed, so any provider whose value implements StudySituationContract.Model fits.
     */
    private final Provider<? extends StudySituationContract.Model> modelProvider;
    private final Provider<? extends StudySituationContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores references; a null provider is accepted here and fails later in get().
     */
    public StudySituationPresenterFactory(Provider<? extends StudySituationContract.Model> modelProvider, Provider<? extends StudySituationContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public StudySituationPresenter get() {
        // Arguments are evaluated left to right, so the model is obtained before the view.
        StudySituationPresenter instance = new StudySituationPresenter(modelProvider.get(), viewProvider.get());
        // These fields are written after construction, so the presenter's constructor cannot use
        // them. They must remain reachable from this package for these assignments to compile.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Returns a new factory instance on every call, passing the providers through unchanged.
     */
    public static StudySituationPresenterFactory create(Provider<? extends StudySituationContract.Model> modelProvider, Provider<? extends StudySituationContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudySituationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
