/*
 * Supplies StudyNoteListItemPresenter objects through Dagger's Factory interface, using
 * StudyNoteListItemContract's model and view. Six providers are held from construction. Each get()
 * builds the presenter from a provided model and view, then sets errorHandler, application,
 * imageLoader and appManager from the other four providers. Since the factory keeps no instance,
 * each call returns a new presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyNoteListItemContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyNoteListItemPresenter on each get(), with its app-level members set. */
public final class StudyNoteListItemPresenterFactory implements Factory<StudyNoteListItemPresenter> {
    /**
     * Wildcards let providers of any StudyNoteListItemContract.Model or View2 subtype be stored.
     * Each get() calls every provider here once.
     */
    private final Provider<? extends StudyNoteListItemContract.Model> modelProvider;
    private final Provider<? extends StudyNoteListItemContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null check is done; a null provider fails with a NullPointerException only when get()
     * uses it.
     */
    public StudyNoteListItemPresenterFactory(Provider<? extends StudyNoteListItemContract.Model> modelProvider, Provider<? extends StudyNoteListItemContract.View2> viewProvider,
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
    public StudyNoteListItemPresenter get() {
        // Calls the model provider before the view provider, and both before the rest. An
        // exception from any provider stops get() at that point.
        StudyNoteListItemPresenter instance = new StudyNoteListItemPresenter(modelProvider.get(), viewProvider.get());
        // The four members are written only after the constructor returns, so the presenter cannot
        // use them while it is being constructed.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * A static method that just calls the constructor; each call yields a fresh factory.
     */
    public static StudyNoteListItemPresenterFactory create(Provider<? extends StudyNoteListItemContract.Model> modelProvider, Provider<? extends StudyNoteListItemContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyNoteListItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
