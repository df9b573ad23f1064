/*
 * Supplies StudyVideoResultPresenter instances, fetching every dependency from its six providers
 * when get() runs. The model and view are passed to the constructor. The error handler,
 * Application, image loader and AppManager are written afterwards into fields named errorHandler,
 * application, imageLoader and appManager, without the m prefix. Each get() builds a separate
 * presenter; only the providers decide whether collaborators are shared. create() is a static
 * equivalent of the constructor.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyVideoResultPresenter on each get(), with its app-level members set. */
public final class StudyVideoResultPresenterFactory implements Factory<StudyVideoResultPresenter> {
    /**
     * Bounded wildcard, so any provider of a StudyVideoResultContract.Model subtype may be
     * supplied.
     */
    private final Provider<? extends StudyVideoResultContract.Model> modelProvider;
    private final Provider<? extends StudyVideoResultContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers without calling them; no dependency exists until get() asks for it.
     */
    public StudyVideoResultPresenterFactory(Provider<? extends StudyVideoResultContract.Model> modelProvider, Provider<? extends StudyVideoResultContract.View2> viewProvider,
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
    public StudyVideoResultPresenter get() {
        // The model provider is called before the view provider, in constructor order.
        StudyVideoResultPresenter instance = new StudyVideoResultPresenter(modelProvider.get(), viewProvider.get());
        // Assigned once the constructor has finished, so these four members are null while the
        // presenter is being constructed.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static StudyVideoResultPresenterFactory create(Provider<? extends StudyVideoResultContract.Model> modelProvider, Provider<? extends StudyVideoResultContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyVideoResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
