/*
 * Assembles StudyCourseCommentPresenter objects for Dagger from six providers held in final
 * fields. The StudyCourseCommentContract model and view providers supply the two constructor
 * arguments, and the remaining four supply mErrorHandler, mApplication, mImageLoader and
 * mAppManager, which are set on the presenter after construction. Because nothing is cached, each
 * get() call queries all six providers again and returns a fresh presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCourseCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentItemBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyCourseCommentPresenter on each get(), with its app-level members set. */
public final class StudyCourseCommentPresenterFactory implements Factory<StudyCourseCommentPresenter> {
    /**
     * Typed with ? extends so a provider for a concrete Model implementation can be passed without
     * a cast.
     */
    private final Provider<? extends StudyCourseCommentContract.Model> modelProvider;
    private final Provider<? extends StudyCourseCommentContract.View2> viewProvider;
    /**
     * This and the following three providers are used only for field assignment in get(), never
     * for the constructor.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Accepts the providers in field order and stores them as they are, so a null provider shows
     * up as a NullPointerException only inside get().
     */
    public StudyCourseCommentPresenterFactory(Provider<? extends StudyCourseCommentContract.Model> modelProvider, Provider<? extends StudyCourseCommentContract.View2> viewProvider,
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
    public StudyCourseCommentPresenter get() {
        // The model provider is called before the view provider because Java evaluates constructor
        // arguments left to right.
        StudyCourseCommentPresenter instance = new StudyCourseCommentPresenter(modelProvider.get(), viewProvider.get());
        // Because these assignments come after the constructor, any use of mErrorHandler or the
        // other three members inside the presenter's constructor would not see the values set
        // here.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        // Whether presenters built by separate calls share these objects depends only on what each
        // provider returns.
        return instance;
    }

    /**
     * create passes its six arguments straight to the constructor, so it behaves the same as
     * calling new.
     */
    public static StudyCourseCommentPresenterFactory create(Provider<? extends StudyCourseCommentContract.Model> modelProvider, Provider<? extends StudyCourseCommentContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyCourseCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
