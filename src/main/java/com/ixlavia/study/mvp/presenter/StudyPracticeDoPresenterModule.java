/*
 * Supplies StudyPracticeDoPresenter objects through Dagger's Factory interface, using
 * StudyExamSubmitContract's model and view. The six providers from construction are kept in final
 * fields. Each get() builds the presenter from a provided model and view, then writes
 * errorHandler, application, imageLoader and appManager from the other four providers. No instance
 * is kept between calls, so each get() returns a fresh presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyExamSubmitContract;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyPracticeDoPresenter on each get(), with its app-level members set. */
public final class StudyPracticeDoPresenterModule implements Factory<StudyPracticeDoPresenter> {
    /**
     * The wildcards accept providers of any StudyExamSubmitContract.Model or View2 subtype without
     * casting. Each get() calls every provider here once.
     */
    private final Provider<? extends StudyExamSubmitContract.Model> modelProvider;
    private final Provider<? extends StudyExamSubmitContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are stored unchecked, so a null one only surfaces as a NullPointerException
     * when get() calls it.
     */
    public StudyPracticeDoPresenterModule(Provider<? extends StudyExamSubmitContract.Model> modelProvider, Provider<? extends StudyExamSubmitContract.View2> viewProvider,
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
    public StudyPracticeDoPresenter get() {
        // Model first, then view, then the four members; an exception from any provider stops
        // get() before the later ones run.
        StudyPracticeDoPresenter instance = new StudyPracticeDoPresenter(modelProvider.get(), viewProvider.get());
        // These members are set only after the presenter's constructor returns, so they cannot be
        // used during its construction.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * A static shortcut that calls the constructor; each call returns a new factory that shares
     * nothing with others.
     */
    public static StudyPracticeDoPresenterModule newFactory(Provider<? extends StudyExamSubmitContract.Model> modelProvider, Provider<? extends StudyExamSubmitContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyPracticeDoPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
