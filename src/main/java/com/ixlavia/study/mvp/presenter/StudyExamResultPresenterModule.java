/*
 * Supplies StudyExamResultPresenter objects through Dagger's Factory interface, using
 * StudyExamStatusContract's model and view. The six providers given at construction are kept in
 * final fields. Each get() calls the model and view providers to build the presenter, then calls
 * the other four and writes errorHandler, application, imageLoader and appManager on it. There is
 * no caching, so each get() yields a new presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyExamStatusContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamClassifiedMapBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyExamResultPresenter on each get(), with its app-level members set. */
public final class StudyExamResultPresenterModule implements Factory<StudyExamResultPresenter> {
    /**
     * Bounded wildcards let a provider of any StudyExamStatusContract.Model or View2 subtype be
     * passed without casting. get() calls every provider here exactly once for each presenter.
     */
    private final Provider<? extends StudyExamStatusContract.Model> modelProvider;
    private final Provider<? extends StudyExamStatusContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked, so a null provider is only detected when get() dereferences
     * it and throws a NullPointerException.
     */
    public StudyExamResultPresenterModule(Provider<? extends StudyExamStatusContract.Model> modelProvider, Provider<? extends StudyExamStatusContract.View2> viewProvider,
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
    public StudyExamResultPresenter get() {
        // The model comes first and the view second, both before the four member values. Any
        // provider that throws stops get() at that step.
        StudyExamResultPresenter instance = new StudyExamResultPresenter(modelProvider.get(), viewProvider.get());
        // These fields are written after the constructor finishes, so presenter code that runs
        // during construction sees them before they are assigned.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * A static shortcut for the constructor; each call gives a fresh factory and nothing is shared
     * between factories.
     */
    public static StudyExamResultPresenterModule newFactory(Provider<? extends StudyExamStatusContract.Model> modelProvider, Provider<? extends StudyExamStatusContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyExamResultPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
