/*
 * Creates StudyPracticePresenter objects for dependency injection. The constructor keeps six
 * providers. Each get() asks them for a model and a view to pass to the presenter's constructor,
 * then sets the four remaining fields on the result. newFactory only forwards to the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyPracticeSubmitContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyPracticePresenter on each get(), with its app-level members set. */
public final class StudyPracticePresenterModule implements Factory<StudyPracticePresenter> {
    /**
     * The wildcard type accepts a provider of any StudyPracticeSubmitContract.Model
     * implementation, and get() asks it for a value on every call.
     */
    private final Provider<? extends StudyPracticeSubmitContract.Model> modelProvider;
    private final Provider<? extends StudyPracticeSubmitContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers with no null checks, so a null provider fails only later, with a
     * NullPointerException inside get().
     */
    public StudyPracticePresenterModule(Provider<? extends StudyPracticeSubmitContract.Model> modelProvider, Provider<? extends StudyPracticeSubmitContract.View2> viewProvider,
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
    public StudyPracticePresenter get() {
        // Java evaluates constructor arguments left to right, so the model provider is always
        // queried before the view provider.
        StudyPracticePresenter instance = new StudyPracticePresenter(modelProvider.get(), viewProvider.get());
        // These fields are assigned after the constructor returns, so the presenter's constructor
        // cannot see these values. The fields must stay visible to this package for the
        // assignments to compile.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Static equivalent of the constructor that builds a separate factory on every call, with
     * nothing cached.
     */
    public static StudyPracticePresenterModule newFactory(Provider<? extends StudyPracticeSubmitContract.Model> modelProvider, Provider<? extends StudyPracticeSubmitContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyPracticePresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
