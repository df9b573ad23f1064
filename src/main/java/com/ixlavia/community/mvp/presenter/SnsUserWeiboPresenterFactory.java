package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.WeiboContract;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c_2;
import javax.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new presenter on every get(). Nothing is cached, so each call asks all six providers
 * for their values again.
 */
public final class SnsUserWeiboPresenterFactory implements b.a.b_2 {
    private final a_2<WeiboContract.Model> modelFactory;
    private final a_2<WeiboContract.View2> viewFactory;
    private final a_2<RxErrorHandler> errorHandlerFactory;
    private final a_2<Application> applicationFactory;
    private final a_2<c_2> imageLoaderFactory;
    private final a_2<d> appManagerFactory;

    public SnsUserWeiboPresenterFactory(
            a_2<WeiboContract.Model> modelFactory,
            a_2<WeiboContract.View2> viewFactory,
            a_2<RxErrorHandler> errorHandlerFactory,
            a_2<Application> applicationFactory,
            a_2<c_2> imageLoaderFactory,
            a_2<d> appManagerFactory) {
        this.modelFactory = modelFactory;
        this.viewFactory = viewFactory;
        this.errorHandlerFactory = errorHandlerFactory;
        this.applicationFactory = applicationFactory;
        this.imageLoaderFactory = imageLoaderFactory;
        this.appManagerFactory = appManagerFactory;
    }

    /**
     * The constructor receives only the model and view, so the other four fields are still unset
     * while it runs. They are assigned afterwards, in the order shown. If any provider's get()
     * throws, the partly filled presenter is dropped and the exception propagates.
     */
    public static SnsUserWeiboPresenter newInstance(
            a_2<WeiboContract.Model> modelFactory,
            a_2<WeiboContract.View2> viewFactory,
            a_2<RxErrorHandler> errorHandlerFactory,
            a_2<Application> applicationFactory,
            a_2<c_2> imageLoaderFactory,
            a_2<d> appManagerFactory) {
        // Java evaluates arguments left to right, so the model provider is queried before the view
        // provider.
        SnsUserWeiboPresenter instance =
                new SnsUserWeiboPresenter(modelFactory.get(), viewFactory.get());
        SnsUserWeiboPresenterInjector
                .injectErrorHandler(instance, errorHandlerFactory.get());
        SnsUserWeiboPresenterInjector
                .injectApplication(instance, applicationFactory.get());
        SnsUserWeiboPresenterInjector
                .injectImageLoader(instance, imageLoaderFactory.get());
        SnsUserWeiboPresenterInjector
                .injectAppManager(instance, appManagerFactory.get());
        return instance;
    }

    /**
     * Only stores the providers. No get() runs until this factory's own get() is called.
     */
    public static SnsUserWeiboPresenterFactory create (
            a_2<WeiboContract.Model> modelFactory,
            a_2<WeiboContract.View2> viewFactory,
            a_2<RxErrorHandler> errorHandlerFactory,
            a_2<Application> applicationFactory,
            a_2<c_2> imageLoaderFactory,
            a_2<d> appManagerFactory){
        return new SnsUserWeiboPresenterFactory(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }

    @Override
    public SnsUserWeiboPresenter get() {
        return providePresenter();
    }
    
    public SnsUserWeiboPresenter providePresenter(){
        return newInstance(
                modelFactory,
                viewFactory,
                errorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory);
    }
}
