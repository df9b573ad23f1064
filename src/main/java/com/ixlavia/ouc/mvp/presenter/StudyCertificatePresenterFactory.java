/*
 * Builds a StudyCertificatePresenter for each request from a TeachPlanContract model and View2
 * view, plus four services held as providers. provideInstance reads all six providers again on
 * every call. It passes the model and view to the constructor, then sets the error handler,
 * application, image loader and app manager through StudyCertificatePresenterMembersInjector. No
 * presenter is kept, so each get returns a new one.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.TeachPlanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class StudyCertificatePresenterFactory implements Factory {
   /**
    * Held as a provider, so the TeachPlanContract model is requested again for every new
    * presenter.
    */
   private final Provider<TeachPlanContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<TeachPlanContract.View2> viewProvider;
   
  public StudyCertificatePresenterFactory(Provider<TeachPlanContract.Model>   modelProvider, Provider<TeachPlanContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * The model and view are read first, for the constructor; the other four providers are read only
   * after the presenter is built.
   */
  public static StudyCertificatePresenter provideInstance(Provider<TeachPlanContract.Model>   modelProvider , Provider<TeachPlanContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   StudyCertificatePresenter instance =  new  StudyCertificatePresenter( modelProvider.get(),viewProvider.get() );
    // These are set only after the constructor returns, so they are not yet assigned while the
    // StudyCertificatePresenter constructor is running.
    StudyCertificatePresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    StudyCertificatePresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    StudyCertificatePresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    StudyCertificatePresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * Forwards the providers unchanged, in the order model, view, then the four injected members.
   */
  public static StudyCertificatePresenterFactory create(Provider<TeachPlanContract.Model>   modelProvider, Provider<TeachPlanContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  StudyCertificatePresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  StudyCertificatePresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Returns Object because Factory is used without a type argument; newInstance returns the typed
   * StudyCertificatePresenter.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
