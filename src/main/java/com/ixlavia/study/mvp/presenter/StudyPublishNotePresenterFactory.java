/*
 * Produces StudyPublishNotePresenter objects through a dagger Factory, which is itself a Provider.
 * The constructor stores the StudyNoteContract model and view providers with four shared app-level
 * providers. get() builds the presenter from the first two and assigns the rest to its fields.
 * create is a static alias for the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyNoteContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyPublishNotePresenter on each get(), with its app-level members set. */
public final class StudyPublishNotePresenterFactory implements Factory<StudyPublishNotePresenter> {
    /**
     * Any provider of a StudyNoteContract.Model subtype fits here; it is consulted on each get().
     */
    private final Provider<? extends StudyNoteContract.Model> modelProvider;
    private final Provider<? extends StudyNoteContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked; a null provider surfaces as a NullPointerException only when get()
     * dereferences it.
     */
    public StudyPublishNotePresenterFactory(Provider<? extends StudyNoteContract.Model> modelProvider, Provider<? extends StudyNoteContract.View2> viewProvider,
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
    public StudyPublishNotePresenter get() {
        // The model is resolved before the view because Java evaluates arguments left to right.
        StudyPublishNotePresenter instance = new StudyPublishNotePresenter(modelProvider.get(), viewProvider.get());
        // These assignments come after the presenter exists, so its constructor cannot use them.
        // They also depend on the presenter's errorHandler, application, imageLoader and
        // appManager fields being accessible within this package.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Builds and returns a new factory on every call, passing the providers through unchanged.
     */
    public static StudyPublishNotePresenterFactory create(Provider<? extends StudyNoteContract.Model> modelProvider, Provider<? extends StudyNoteContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyPublishNotePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
