/*
 * Supplies StudyVideoTopicPresenter instances bound to StudyVideoTopicContract, asking its
 * providers for each dependency whenever get() is called. The model and view go into the
 * presenter's constructor. The error handler, Application, image loader and AppManager are then
 * set on the presenter's unprefixed fields errorHandler, application, imageLoader and appManager.
 * Every call produces a new presenter, and any sharing of collaborators between presenters comes
 * from the providers returning the same objects. create() builds the factory with the
 * constructor's argument order.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoQAInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyVideoTopicPresenter on each get(), with its app-level members set. */
public final class StudyVideoTopicPresenterFactory implements Factory<StudyVideoTopicPresenter> {
    /**
     * Accepts a provider of any StudyVideoTopicContract.Model subtype; the value is only used as
     * the first constructor argument.
     */
    private final Provider<? extends StudyVideoTopicContract.Model> modelProvider;
    private final Provider<? extends StudyVideoTopicContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers as given; no provider is called here, so constructing the factory
     * has no side effects on the model or view.
     */
    public StudyVideoTopicPresenterFactory(Provider<? extends StudyVideoTopicContract.Model> modelProvider, Provider<? extends StudyVideoTopicContract.View2> viewProvider,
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
    public StudyVideoTopicPresenter get() {
        // Model is requested first and view second, the order of the presenter constructor's
        // parameters.
        StudyVideoTopicPresenter instance = new StudyVideoTopicPresenter(modelProvider.get(), viewProvider.get());
        // Field assignment follows construction, so the presenter must not rely on these four
        // members inside its constructor.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Same result as calling the constructor directly with these providers.
     */
    public static StudyVideoTopicPresenterFactory create(Provider<? extends StudyVideoTopicContract.Model> modelProvider, Provider<? extends StudyVideoTopicContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyVideoTopicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
