/*
 * Supplies StudySolveQuestionItemPresenter instances by pulling every dependency from its six
 * providers at the moment get() runs, not when the factory is built. The model and view go into
 * the presenter's constructor, and the error handler, Application, image loader and AppManager are
 * then written straight into the presenter's fields. Nothing is cached, so every get() call yields
 * a distinct presenter. Whether two presenters share collaborators depends only on what the
 * providers return. create() is a static shortcut to the constructor with the same argument order.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyQuestionMapContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionListBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudySolveQuestionItemPresenter on each get(), with its app-level members set. */
public final class StudySolveQuestionItemPresenterFactory implements Factory<StudySolveQuestionItemPresenter> {
    /**
     * The wildcard bounds accept a provider of any Model or View2 subtype; its value is used only
     * as a constructor argument.
     */
    private final Provider<? extends StudyQuestionMapContract.Model> modelProvider;
    private final Provider<? extends StudyQuestionMapContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; nothing is requested from them until get(), so building the
     * factory never creates a model or view.
     */
    public StudySolveQuestionItemPresenterFactory(Provider<? extends StudyQuestionMapContract.Model> modelProvider, Provider<? extends StudyQuestionMapContract.View2> viewProvider,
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
    public StudySolveQuestionItemPresenter get() {
        // The model provider is asked before the view provider, in the presenter constructor's
        // parameter order.
        StudySolveQuestionItemPresenter instance = new StudySolveQuestionItemPresenter(modelProvider.get(), viewProvider.get());
        // These four fields are assigned only after the constructor returns, so the presenter's
        // constructor still sees them as null and must not use them.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static StudySolveQuestionItemPresenterFactory create(Provider<? extends StudyQuestionMapContract.Model> modelProvider, Provider<? extends StudyQuestionMapContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudySolveQuestionItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
