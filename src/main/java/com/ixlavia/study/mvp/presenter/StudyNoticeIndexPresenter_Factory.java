/*
 * Supplies StudyNoticeIndexPresenter objects through Dagger's Factory interface, typed to
 * StudyNoticeContract's model and view. The six providers given to the constructor are kept. On
 * each get(), the model and view providers feed the presenter's constructor, and the other four
 * providers fill errorHandler, application, imageLoader and appManager. No presenter is cached, so
 * each get() yields a new one.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyNoticeContract;
import com.ixlavia.study.mvp.model.bean.StudyNoticeGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds a new StudyNoticeIndexPresenter on each get(), with its app-level members set. */
public final class StudyNoticeIndexPresenter_Factory implements Factory<StudyNoticeIndexPresenter> {
    /**
     * The bounded wildcards accept providers of any StudyNoticeContract.Model or View2 subtype.
     * get() calls each of these providers once per presenter.
     */
    private final Provider<? extends StudyNoticeContract.Model> modelProvider;
    private final Provider<? extends StudyNoticeContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without validation, so a null provider causes a NullPointerException
     * only when get() reaches it.
     */
    public StudyNoticeIndexPresenter_Factory(Provider<? extends StudyNoticeContract.Model> modelProvider, Provider<? extends StudyNoticeContract.View2> viewProvider,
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
    public StudyNoticeIndexPresenter get() {
        // The model is obtained first and the view second, before the four members. If any
        // provider throws, no presenter is returned.
        StudyNoticeIndexPresenter instance = new StudyNoticeIndexPresenter(modelProvider.get(), viewProvider.get());
        // These are set after construction has finished, so the presenter's constructor cannot
        // rely on these four members.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * A static shortcut for the constructor; each call returns a new factory with its own provider
     * references.
     */
    public static StudyNoticeIndexPresenter_Factory create(Provider<? extends StudyNoticeContract.Model> modelProvider, Provider<? extends StudyNoticeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StudyNoticeIndexPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
