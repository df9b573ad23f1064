/*
 * Builds a BindPhonePresenter from a HostContract model and View2 view, plus four more
 * dependencies held as providers. provideInstance reads each provider once per call and passes the
 * model and view to the constructor. It then assigns the error handler, application, image loader
 * and app manager through BindPhonePresenterMembersInjector. The factory keeps no instance, so
 * each get gives a new presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.HostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class BindPhonePresenterFactory implements Factory {
   /**
    * These are providers, not values, so repeated get calls may receive different dependency
    * objects if the providers do not share theirs.
    */
   private final Provider<HostContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<HostContract.View2> viewProvider;
   
  public BindPhonePresenterFactory(Provider<HostContract.Model>   modelProvider, Provider<HostContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * The model provider is read before the view provider, and both are read before the four
   * injected members.
   */
  public static BindPhonePresenter provideInstance(Provider<HostContract.Model>   modelProvider , Provider<HostContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   BindPhonePresenter instance =  new  BindPhonePresenter( modelProvider.get(),viewProvider.get() );
    // Runs after the constructor has finished, so code inside the BindPhonePresenter constructor
    // sees these fields before they are set.
    BindPhonePresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    BindPhonePresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    BindPhonePresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    BindPhonePresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * Only wraps the constructor and keeps the same parameter order: model, view, then the four
   * injected members.
   */
  public static BindPhonePresenterFactory create(Provider<HostContract.Model>   modelProvider, Provider<HostContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  BindPhonePresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  BindPhonePresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Returns Object because Factory is used without a type argument; use newInstance where a
   * BindPhonePresenter is needed.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
