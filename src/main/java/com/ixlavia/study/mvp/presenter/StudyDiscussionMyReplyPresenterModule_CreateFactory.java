/*
 * Produces StudyDiscussionMyReplyPresenter instances for injection. get() obtains a
 * StudyDiscussionReplyContract model and view for the constructor, then writes errorHandler,
 * application, imageLoader and appManager from the remaining four providers. These member names
 * carry no m prefix, so they must match the presenter's field names exactly. No presenter is
 * cached between calls.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyDiscussionMyReplyPresenter on each get(), with its app-level members set. */
public final class StudyDiscussionMyReplyPresenterModule_CreateFactory implements Factory<StudyDiscussionMyReplyPresenter> {
    /**
     * The bounded wildcard accepts a provider for any Model implementation; its result is handed
     * to the presenter constructor.
     */
    private final Provider<? extends StudyDiscussionReplyContract.Model> modelProvider;
    private final Provider<? extends StudyDiscussionReplyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are stored as passed, with no validation, so errors in wiring appear only when
     * get() runs.
     */
    public StudyDiscussionMyReplyPresenterModule_CreateFactory(Provider<? extends StudyDiscussionReplyContract.Model> modelProvider, Provider<? extends StudyDiscussionReplyContract.View2> viewProvider,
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
    public StudyDiscussionMyReplyPresenter get() {
        // The model provider is called before the view provider, following Java's left-to-right
        // argument evaluation.
        StudyDiscussionMyReplyPresenter instance = new StudyDiscussionMyReplyPresenter(modelProvider.get(), viewProvider.get());
        // Because these four members are set after construction, the presenter's constructor
        // cannot rely on the values supplied here.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        // Each call queries every provider once and returns a fresh presenter; objects are shared
        // across presenters only if a provider returns the same instance.
        return instance;
    }

    /**
     * create is a plain wrapper around the constructor with the same argument order.
     */
    public static StudyDiscussionMyReplyPresenterModule_CreateFactory create(Provider<? extends StudyDiscussionReplyContract.Model> modelProvider, Provider<? extends StudyDiscussionReplyContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyDiscussionMyReplyPresenterModule_CreateFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
