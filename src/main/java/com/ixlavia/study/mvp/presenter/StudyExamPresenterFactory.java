/*
 * Supplies StudyExamPresenter objects through Dagger's Factory interface, wired to
 * StudyExamContract's model and view. Six providers are held from construction. On every get(),
 * the model and view providers feed the presenter's constructor, and the remaining four providers
 * fill mErrorHandler, mApplication, mImageLoader and mAppManager on the result. Because no
 * presenter is cached, repeated get() calls produce distinct instances.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamClassifiedMapBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyExamPresenter on each get(), with its app-level members set. */
public final class StudyExamPresenterFactory implements Factory<StudyExamPresenter> {
    /**
     * The bounded wildcards let callers pass a provider of a concrete model or view class, not
     * only of the contract interface itself. Each is invoked once per get().
     */
    private final Provider<? extends StudyExamContract.Model> modelProvider;
    private final Provider<? extends StudyExamContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No validation happens here; a null provider is stored as is and causes a
     * NullPointerException on the next get().
     */
    public StudyExamPresenterFactory(Provider<? extends StudyExamContract.Model> modelProvider, Provider<? extends StudyExamContract.View2> viewProvider,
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
    public StudyExamPresenter get() {
        // The providers are called in a fixed order: model, view, then the four members below. An
        // exception from any of them aborts get() at that point.
        StudyExamPresenter instance = new StudyExamPresenter(modelProvider.get(), viewProvider.get());
        // The constructor has already run when these are set, so they are unavailable to anything
        // the presenter does during construction.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * A static factory method that only forwards to the constructor; each call returns a new,
     * unshared factory.
     */
    public static StudyExamPresenterFactory create(Provider<? extends StudyExamContract.Model> modelProvider, Provider<? extends StudyExamContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyExamPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
