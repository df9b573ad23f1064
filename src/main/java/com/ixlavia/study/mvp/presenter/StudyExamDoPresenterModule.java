/*
 * Supplies StudyExamDoPresenter objects through Dagger's Factory interface. The six providers
 * passed in are kept, and each get() asks the model and view providers for the two constructor
 * arguments, then asks the other four providers for the values it writes into the new presenter's
 * fields. Nothing is cached, so two get() calls give two separate presenters, each built from
 * fresh provider calls.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.bean.StudyAutoResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyExamDoPresenter on each get(), with its app-level members set. */
public final class StudyExamDoPresenterModule implements Factory<StudyExamDoPresenter> {
    /**
     * The wildcard types accept a provider of any Model or View2 subtype without a cast. Only
     * get() reads these fields, and it calls each one exactly once per presenter.
     */
    private final Provider<? extends StudyExamDoContract.Model> modelProvider;
    private final Provider<? extends StudyExamDoContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given, with no null check, so a null provider only shows up later as
     * a NullPointerException inside get().
     */
    public StudyExamDoPresenterModule(Provider<? extends StudyExamDoContract.Model> modelProvider, Provider<? extends StudyExamDoContract.View2> viewProvider,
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
    public StudyExamDoPresenter get() {
        // The model is requested before the view, and both before the four member values. A
        // provider that throws ends get() before any later provider is asked.
        StudyExamDoPresenter instance = new StudyExamDoPresenter(modelProvider.get(), viewProvider.get());
        // These four assignments run after the presenter's constructor has returned, so code
        // inside that constructor cannot rely on mErrorHandler, mApplication, mImageLoader or
        // mAppManager yet.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * A static shortcut to the constructor. Each call makes a new factory, and no state is shared
     * between factories.
     */
    public static StudyExamDoPresenterModule newFactory(Provider<? extends StudyExamDoContract.Model> modelProvider, Provider<? extends StudyExamDoContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyExamDoPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
