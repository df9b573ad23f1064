/*
 * Creates StudyCaseAnalysisPresenter objects for Dagger from six javax.inject providers. The
 * constructor, and create which calls it, only store the providers. get() then asks the model and
 * view providers for constructor arguments and fills the presenter's four remaining fields from
 * the other providers, so those fields are assigned before the presenter is returned.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalyseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyCaseAnalysisPresenter on each get(), with its app-level members set. */
public final class StudyCaseAnalysisPresenter_Factory implements Factory<StudyCaseAnalysisPresenter> {
    private final Provider<? extends StudyCaseAnalyseContract.Model> modelProvider;
    /**
     * Typed to StudyCaseAnalyseContract.View2, so the presenter's constructor has to accept a
     * View2 for get() to compile.
     */
    private final Provider<? extends StudyCaseAnalyseContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StudyCaseAnalysisPresenter_Factory(Provider<? extends StudyCaseAnalyseContract.Model> modelProvider, Provider<? extends StudyCaseAnalyseContract.View2> viewProvider,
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
    public StudyCaseAnalysisPresenter get() {
        // The model and view go through the constructor, so they are fetched first. Each
        // provider's get() runs once per call here, which means any reuse of instances is decided
        // by the providers, not by this factory.
        StudyCaseAnalysisPresenter instance = new StudyCaseAnalysisPresenter(modelProvider.get(), viewProvider.get());
        // The four field assignments run after construction, so errorHandler, application,
        // imageLoader and appManager are still unset while the presenter's constructor runs, and
        // that constructor must not use them.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Static entry point matching the constructor argument for argument; it adds nothing beyond
     * creating the new factory.
     */
    public static StudyCaseAnalysisPresenter_Factory create(Provider<? extends StudyCaseAnalyseContract.Model> modelProvider, Provider<? extends StudyCaseAnalyseContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyCaseAnalysisPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
