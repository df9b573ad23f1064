/*
 * Produces StudyShareResourcePresenter objects for the dependency graph. The factory stores a
 * StudyShareResourceContract model provider and view provider, plus four app-level providers. On
 * each get(), the model and view go into the presenter's constructor. The error handler,
 * application, image loader and app manager are then set on its m-prefixed fields. create wraps
 * the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyShareResourceContract;
import com.ixlavia.study.mvp.model.bean.StudyShareResoureGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyShareResourcePresenter on each get(), with its app-level members set. */
public final class StudyShareResourcePresenterFactory implements Factory<StudyShareResourcePresenter> {
    /**
     * The wildcard bound admits a provider of any StudyShareResourceContract.Model implementation.
     */
    private final Provider<? extends StudyShareResourceContract.Model> modelProvider;
    private final Provider<? extends StudyShareResourceContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers without calling or checking them; failures from a null provider
     * appear only inside get().
     */
    public StudyShareResourcePresenterFactory(Provider<? extends StudyShareResourceContract.Model> modelProvider, Provider<? extends StudyShareResourceContract.View2> viewProvider,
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
    public StudyShareResourcePresenter get() {
        // Java's left-to-right evaluation means the model provider is called before the view
        // provider.
        StudyShareResourcePresenter instance = new StudyShareResourcePresenter(modelProvider.get(), viewProvider.get());
        // Set after the constructor returns, so this factory has not set these four members while
        // the presenter's constructor runs. Making these fields private or renaming them breaks
        // these lines.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Creates a new factory on each call from the same providers, without validating them.
     */
    public static StudyShareResourcePresenterFactory create(Provider<? extends StudyShareResourceContract.Model> modelProvider, Provider<? extends StudyShareResourceContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyShareResourcePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
