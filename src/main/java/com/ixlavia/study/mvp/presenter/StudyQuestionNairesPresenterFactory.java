/*
 * Wires up StudyQuestionNairesPresenter for the injection framework. The factory holds a
 * StudyQuestionNairesContract model provider and view provider, plus four app-wide providers.
 * get() constructs the presenter from the model and view, then sets mErrorHandler, mApplication,
 * mImageLoader and mAppManager. Every get() call queries all six providers again. create is a thin
 * static wrapper around the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyQuestionNairesPresenter on each get(), with its app-level members set. */
public final class StudyQuestionNairesPresenterFactory implements Factory<StudyQuestionNairesPresenter> {
    /**
     * Accepts a provider of any type implementing the contract's Model, because of the wildcard
     * bound.
     */
    private final Provider<? extends StudyQuestionNairesContract.Model> modelProvider;
    private final Provider<? extends StudyQuestionNairesContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores references as passed; no provider is invoked and no null check is made here.
     */
    public StudyQuestionNairesPresenterFactory(Provider<? extends StudyQuestionNairesContract.Model> modelProvider, Provider<? extends StudyQuestionNairesContract.View2> viewProvider,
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
    public StudyQuestionNairesPresenter get() {
        // The model is obtained before the view, since Java evaluates constructor arguments left
        // to right.
        StudyQuestionNairesPresenter instance = new StudyQuestionNairesPresenter(modelProvider.get(), viewProvider.get());
        // Set only after the constructor has returned, so the presenter's constructor cannot rely
        // on these four values from this factory. The fields need package-level access for these
        // lines to compile.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Returns a newly constructed factory on each call; two calls with the same providers still
     * give separate factories.
     */
    public static StudyQuestionNairesPresenterFactory create(Provider<? extends StudyQuestionNairesContract.Model> modelProvider, Provider<? extends StudyQuestionNairesContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyQuestionNairesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
