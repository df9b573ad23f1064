/*
 * Supplies StudyVideoPresenter instances bound to the StudyVideoParentContract model and View2
 * types. On each get() the model and view are fetched and passed to the constructor, then the
 * error handler, Application, image loader and AppManager are fetched and assigned to the
 * presenter's fields. Nothing is cached between calls, so each presenter is new, and whether its
 * collaborators are shared rests on the providers alone. create() builds the factory with the same
 * arguments as the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyVideoPresenter on each get(), with its app-level members set. */
public final class StudyVideoPresenterFactory implements Factory<StudyVideoPresenter> {
    /**
     * Accepts providers of any StudyVideoParentContract.Model subtype; the value is only handed to
     * the constructor.
     */
    private final Provider<? extends StudyVideoParentContract.Model> modelProvider;
    private final Provider<? extends StudyVideoParentContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only records the providers; none is called until get().
     */
    public StudyVideoPresenterFactory(Provider<? extends StudyVideoParentContract.Model> modelProvider, Provider<? extends StudyVideoParentContract.View2> viewProvider,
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
    public StudyVideoPresenter get() {
        // Model and view are fetched in constructor-parameter order, model first.
        StudyVideoPresenter instance = new StudyVideoPresenter(modelProvider.get(), viewProvider.get());
        // These assignments come after construction, so the presenter's constructor sees these
        // four members as null.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static StudyVideoPresenterFactory create(Provider<? extends StudyVideoParentContract.Model> modelProvider, Provider<? extends StudyVideoParentContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
