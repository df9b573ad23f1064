/*
 * Builds StudyCoursePresenter objects on request, wiring StudyCoursePeriodContract model and view
 * providers into the constructor and four further providers into mErrorHandler, mApplication,
 * mImageLoader and mAppManager afterwards. The providers are final and set once, so the factory's
 * inputs cannot change after it is made. Each get() call runs all six lookups anew and returns a
 * distinct presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCoursePeriodContract;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyCoursePresenter on each get(), with its app-level members set. */
public final class StudyCoursePresenterFactory implements Factory<StudyCoursePresenter> {
    /**
     * The ? extends bound lets a provider of a concrete Model type be passed; its result feeds the
     * constructor.
     */
    private final Provider<? extends StudyCoursePeriodContract.Model> modelProvider;
    private final Provider<? extends StudyCoursePeriodContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the six providers in field order without null checks; a bad argument fails only at the
     * first get().
     */
    public StudyCoursePresenterFactory(Provider<? extends StudyCoursePeriodContract.Model> modelProvider, Provider<? extends StudyCoursePeriodContract.View2> viewProvider,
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
    public StudyCoursePresenter get() {
        // Constructor arguments are evaluated left to right, so modelProvider.get() runs before
        // viewProvider.get().
        StudyCoursePresenter instance = new StudyCoursePresenter(modelProvider.get(), viewProvider.get());
        // Set only after the constructor has returned, so the presenter's constructor cannot rely
        // on the four values supplied here.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        // Each call asks every provider once; presenters share these objects only if the providers
        // return the same ones.
        return instance;
    }

    /**
     * create forwards directly to the constructor.
     */
    public static StudyCoursePresenterFactory create(Provider<? extends StudyCoursePeriodContract.Model> modelProvider, Provider<? extends StudyCoursePeriodContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyCoursePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
