/*
 * Creates StudyCaseEssencePresenter objects for dependency injection. The StudyCaseEssenceContract
 * model and view come from two providers and are passed to the constructor, and four further
 * providers fill the presenter's errorHandler, application, imageLoader and appManager members.
 * Nothing is cached, so each get() performs six provider lookups and returns a distinct presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyCaseEssencePresenter on each get(), with its app-level members set. */
public final class StudyCaseEssencePresenter_Factory implements Factory<StudyCaseEssencePresenter> {
    /**
     * Declared with ? extends so a provider of a Model implementation can be supplied directly;
     * its result goes straight into the presenter constructor.
     */
    private final Provider<? extends StudyCaseEssenceContract.Model> modelProvider;
    private final Provider<? extends StudyCaseEssenceContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Takes the providers in the same order as the fields and keeps them as given; no argument is
     * checked here, so a null provider fails later inside get().
     */
    public StudyCaseEssencePresenter_Factory(Provider<? extends StudyCaseEssenceContract.Model> modelProvider, Provider<? extends StudyCaseEssenceContract.View2> viewProvider,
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
    public StudyCaseEssencePresenter get() {
        // The model is fetched first, then the view, because constructor arguments are evaluated
        // left to right.
        StudyCaseEssencePresenter instance = new StudyCaseEssencePresenter(modelProvider.get(), viewProvider.get());
        // Field assignment follows construction, so this factory has not yet set these members
        // while the presenter constructor runs; they must stay visible from this package for these
        // assignments to compile.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        // If the application or handler providers hand out shared objects, every presenter built
        // here holds those same objects.
        return instance;
    }

    /**
     * create forwards its arguments to the constructor unchanged, so the two ways of building the
     * factory are interchangeable.
     */
    public static StudyCaseEssencePresenter_Factory create(Provider<? extends StudyCaseEssenceContract.Model> modelProvider, Provider<? extends StudyCaseEssenceContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyCaseEssencePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
