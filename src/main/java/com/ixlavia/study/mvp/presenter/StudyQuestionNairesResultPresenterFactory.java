/*
 * Creates StudyQuestionNairesResultPresenter instances on demand for dependency injection. The six
 * providers are kept from construction. Each get() resolves the StudyQuestionNairesResultContract
 * model and view for the presenter's constructor. It then resolves the error handler, application,
 * image loader and app manager and assigns them to the presenter's m-prefixed fields. create is
 * the static route to the same constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyQuestionNairesResultPresenter on each get(), with its app-level members set. */
public final class StudyQuestionNairesResultPresenterFactory implements Factory<StudyQuestionNairesResultPresenter> {
    /**
     * Typed with a wildcard so the provider may yield any implementation of
     * StudyQuestionNairesResultContract.Model.
     */
    private final Provider<? extends StudyQuestionNairesResultContract.Model> modelProvider;
    private final Provider<? extends StudyQuestionNairesResultContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The factory only captures these references; resolution is deferred until get(), where a null
     * provider would throw NullPointerException.
     */
    public StudyQuestionNairesResultPresenterFactory(Provider<? extends StudyQuestionNairesResultContract.Model> modelProvider, Provider<? extends StudyQuestionNairesResultContract.View2> viewProvider,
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
    public StudyQuestionNairesResultPresenter get() {
        // Argument order matters for side effects only: the model provider is invoked before the
        // view provider.
        StudyQuestionNairesResultPresenter instance = new StudyQuestionNairesResultPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction, so this factory has not set these fields while the
        // presenter's constructor runs. Changing the fields' names or making them private breaks
        // compilation here.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Each call yields an independent factory instance; nothing is cached or checked.
     */
    public static StudyQuestionNairesResultPresenterFactory create(Provider<? extends StudyQuestionNairesResultContract.Model> modelProvider, Provider<? extends StudyQuestionNairesResultContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyQuestionNairesResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
