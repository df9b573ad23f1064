/*
 * Creates a new ActivePresenter each time one is requested, using six stored providers.
 * provideInstance reads a fresh value from every provider and passes the model and view to the
 * presenter's constructor. It then sets the error handler, application, image loader and app
 * manager through ActivePresenterMembersInjector, in that order. Nothing is cached, so every get
 * or newInstance call returns a separate presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.ActiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ActivePresenterFactory implements Factory {
   /**
    * The factory keeps the providers rather than their values, so each dependency is resolved
    * again on every request.
    */
   private final Provider<ActiveContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<ActiveContract.View2> viewProvider;
   
  public ActivePresenterFactory(Provider<ActiveContract.Model>   modelProvider, Provider<ActiveContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * This method is static, so a presenter can be built from any set of providers without a factory
   * object.
   */
  public static ActivePresenter provideInstance(Provider<ActiveContract.Model>   modelProvider , Provider<ActiveContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   ActivePresenter instance =  new  ActivePresenter( modelProvider.get(),viewProvider.get() );
    // These fields are set only after the ActivePresenter constructor returns, so that constructor
    // cannot use them yet.
    ActivePresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    ActivePresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    ActivePresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    ActivePresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * A null provider is accepted here and fails with a NullPointerException only when get first
   * uses it.
   */
  public static ActivePresenterFactory create(Provider<ActiveContract.Model>   modelProvider, Provider<ActiveContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  ActivePresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  ActivePresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Factory is implemented without a type argument, so get returns Object; newInstance returns the
   * typed ActivePresenter without a cast.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
