/*
 * Supplies StudyDiscussionMyCommentPresenter objects through Dagger's Factory interface. A
 * StudyDiscussionMyCommentContract model and view are drawn from two providers for the
 * constructor, and four other providers fill mErrorHandler, mApplication, mImageLoader and
 * mAppManager once the presenter exists. Because the factory holds only providers and no built
 * presenter, every get() creates a new one.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyDiscussionMyCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionMyCommentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyDiscussionMyCommentPresenter on each get(), with its app-level members set. */
public final class StudyDiscussionMyCommentPresenterModule_CreateFactory implements Factory<StudyDiscussionMyCommentPresenter> {
    /**
     * Wildcard-typed so any provider of a Model subtype can be supplied; the model it returns is
     * the first constructor argument.
     */
    private final Provider<? extends StudyDiscussionMyCommentContract.Model> modelProvider;
    private final Provider<? extends StudyDiscussionMyCommentContract.View2> viewProvider;
    /**
     * This and the next three providers serve only the field assignments made after construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves each provider in the matching final field with no checks, so a null provider surfaces
     * as a NullPointerException only inside get().
     */
    public StudyDiscussionMyCommentPresenterModule_CreateFactory(Provider<? extends StudyDiscussionMyCommentContract.Model> modelProvider, Provider<? extends StudyDiscussionMyCommentContract.View2> viewProvider,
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
    public StudyDiscussionMyCommentPresenter get() {
        // The model is fetched before the view because Java evaluates arguments left to right.
        StudyDiscussionMyCommentPresenter instance = new StudyDiscussionMyCommentPresenter(modelProvider.get(), viewProvider.get());
        // These assignments follow the constructor, so the presenter's constructor cannot use any
        // of the four values provided here; the m-prefixed fields must be accessible from this
        // package.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        // No reference is kept; whether two presenters share, say, the same image loader depends
        // entirely on imageLoaderProvider.
        return instance;
    }

    /**
     * Static factory method doing exactly what the constructor does with the same six providers.
     */
    public static StudyDiscussionMyCommentPresenterModule_CreateFactory create(Provider<? extends StudyDiscussionMyCommentContract.Model> modelProvider, Provider<? extends StudyDiscussionMyCommentContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyDiscussionMyCommentPresenterModule_CreateFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
