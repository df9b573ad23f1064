/*
 * Supplies StudyUpdateMyReplyPresenter instances wired to the StudyReleaseContract model and View2
 * types, pulling every dependency from its providers each time get() runs. The model and view are
 * constructor arguments. The error handler, Application, image loader and AppManager are assigned
 * to the presenter's fields right after construction. Every get() returns a newly built presenter,
 * and sharing of collaborators between presenters depends solely on the providers. create() is a
 * static equivalent of the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyReleaseContract;
import com.ixlavia.study.mvp.model.bean.StudyReleaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyUpdateMyReplyPresenter on each get(), with its app-level members set. */
public final class StudyUpdateMyReplyPresenterFactory implements Factory<StudyUpdateMyReplyPresenter> {
    /**
     * Typed by the StudyReleaseContract model, so any provider of a subtype of it can be plugged
     * in.
     */
    private final Provider<? extends StudyReleaseContract.Model> modelProvider;
    private final Provider<? extends StudyReleaseContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unopened; dependencies are requested only inside get().
     */
    public StudyUpdateMyReplyPresenterFactory(Provider<? extends StudyReleaseContract.Model> modelProvider, Provider<? extends StudyReleaseContract.View2> viewProvider,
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
    public StudyUpdateMyReplyPresenter get() {
        // The presenter is built from the model provider's value first and the view provider's
        // value second.
        StudyUpdateMyReplyPresenter instance = new StudyUpdateMyReplyPresenter(modelProvider.get(), viewProvider.get());
        // Set after the constructor has run, so the presenter cannot use these four members during
        // its own construction.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static StudyUpdateMyReplyPresenterFactory create(Provider<? extends StudyReleaseContract.Model> modelProvider, Provider<? extends StudyReleaseContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyUpdateMyReplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
