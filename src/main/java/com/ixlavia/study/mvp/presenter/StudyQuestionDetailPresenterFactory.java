/*
 * Builds StudyQuestionDetailPresenter instances for injection. The model and view providers come
 * from StudyQuestionCommentContract. Those two values go into the presenter's constructor, and the
 * error handler, application, image loader and app manager go into its m-prefixed fields
 * afterwards. The six providers are fixed at construction. Each get() queries all of them again,
 * and create only delegates to the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyDataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyQuestionDetailPresenter on each get(), with its app-level members set. */
public final class StudyQuestionDetailPresenterFactory implements Factory<StudyQuestionDetailPresenter> {
    /**
     * The wildcard bound admits providers of any StudyQuestionCommentContract.Model
     * implementation.
     */
    private final Provider<? extends StudyQuestionCommentContract.Model> modelProvider;
    private final Provider<? extends StudyQuestionCommentContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the arguments, so nothing is resolved until get() runs and a null provider fails
     * there.
     */
    public StudyQuestionDetailPresenterFactory(Provider<? extends StudyQuestionCommentContract.Model> modelProvider, Provider<? extends StudyQuestionCommentContract.View2> viewProvider,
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
    public StudyQuestionDetailPresenter get() {
        // Left-to-right argument evaluation means modelProvider is called before viewProvider.
        StudyQuestionDetailPresenter instance = new StudyQuestionDetailPresenter(modelProvider.get(), viewProvider.get());
        // The fields on this presenter use an m prefix, unlike those set by the StudyPractice
        // factories. They must remain non-private for these package-level assignments. Because
        // they are set after construction, they are unset by this factory during the presenter's
        // constructor.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Static creation point that returns a new factory each time, with no caching or argument
     * checks.
     */
    public static StudyQuestionDetailPresenterFactory create(Provider<? extends StudyQuestionCommentContract.Model> modelProvider, Provider<? extends StudyQuestionCommentContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyQuestionDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
