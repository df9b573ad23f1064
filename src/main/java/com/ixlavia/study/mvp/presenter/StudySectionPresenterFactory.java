/*
 * Builds StudySectionPresenter instances for injection from StudyCourseProgressContract model and
 * view providers and four shared app-level providers. The constructor keeps all six. Each get()
 * resolves the model and view to construct the presenter, then resolves the remaining four and
 * stores them in the presenter's m-prefixed fields. create only forwards to the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCourseProgressContract;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudySectionPresenter on each get(), with its app-level members set. */
public final class StudySectionPresenterFactory implements Factory<StudySectionPresenter> {
    /**
     * Accepts a provider of any StudyCourseProgressContract.Model implementation, thanks to the
     * wildcard bound.
     */
    private final Provider<? extends StudyCourseProgressContract.Model> modelProvider;
    private final Provider<? extends StudyCourseProgressContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks are made; a null provider causes a NullPointerException only when get() uses
     * it.
     */
    public StudySectionPresenterFactory(Provider<? extends StudyCourseProgressContract.Model> modelProvider, Provider<? extends StudyCourseProgressContract.View2> viewProvider,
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
    public StudySectionPresenter get() {
        // The model is resolved before the view, because Java evaluates the constructor arguments
        // left to right.
        StudySectionPresenter instance = new StudySectionPresenter(modelProvider.get(), viewProvider.get());
        // These assignments happen after construction, so the presenter's constructor cannot see
        // them. The target fields have to stay accessible within this package.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Static helper returning a separate factory on every call, with no caching.
     */
    public static StudySectionPresenterFactory create(Provider<? extends StudyCourseProgressContract.Model> modelProvider, Provider<? extends StudyCourseProgressContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudySectionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
