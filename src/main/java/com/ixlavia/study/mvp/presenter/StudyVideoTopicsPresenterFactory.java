/*
 * Supplies StudyVideoTopicsPresenter instances bound to StudyVideoTopicCheckContract, fetching
 * each dependency from its providers whenever get() runs. The model and view become constructor
 * arguments. The error handler, Application, image loader and AppManager are assigned to the
 * presenter's unprefixed fields errorHandler, application, imageLoader and appManager after
 * construction. No presenter is retained, so every get() returns a fresh one, and only the
 * providers determine whether collaborators are shared. create() mirrors the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyVideoTopicsPresenter on each get(), with its app-level members set. */
public final class StudyVideoTopicsPresenterFactory implements Factory<StudyVideoTopicsPresenter> {
    /**
     * Any provider of a StudyVideoTopicCheckContract.Model subtype can be passed; its value only
     * reaches the constructor.
     */
    private final Provider<? extends StudyVideoTopicCheckContract.Model> modelProvider;
    private final Provider<? extends StudyVideoTopicCheckContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Just keeps the providers; they are first called inside get().
     */
    public StudyVideoTopicsPresenterFactory(Provider<? extends StudyVideoTopicCheckContract.Model> modelProvider, Provider<? extends StudyVideoTopicCheckContract.View2> viewProvider,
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
    public StudyVideoTopicsPresenter get() {
        // The model is fetched before the view, matching the constructor's parameter order.
        StudyVideoTopicsPresenter instance = new StudyVideoTopicsPresenter(modelProvider.get(), viewProvider.get());
        // Assigned after the constructor returns, so the presenter sees these four members as null
        // during construction.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static StudyVideoTopicsPresenterFactory create(Provider<? extends StudyVideoTopicCheckContract.Model> modelProvider, Provider<? extends StudyVideoTopicCheckContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyVideoTopicsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
