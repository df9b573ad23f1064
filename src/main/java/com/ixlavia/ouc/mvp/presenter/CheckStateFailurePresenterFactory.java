/*
 * Creates a CheckStateFailurePresenter on demand from an InfoSubmitAgainContract model and View2
 * view, plus four services. provideInstance reads each provider once per call and passes the model
 * and view to the constructor. It then sets the error handler, application, image loader and app
 * manager through CheckStateFailurePresenterMembersInjector. The factory itself holds only
 * providers, so each get produces a fresh presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CheckStateFailurePresenterFactory implements Factory {
   /**
    * Resolved at each get, so a provider that returns a new model each time gives every presenter
    * its own model.
    */
   private final Provider<InfoSubmitAgainContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<InfoSubmitAgainContract.View2> viewProvider;
   
  public CheckStateFailurePresenterFactory(Provider<InfoSubmitAgainContract.Model>   modelProvider, Provider<InfoSubmitAgainContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * The two constructor arguments come first; the four other dependencies are read only after the
   * presenter exists.
   */
  public static CheckStateFailurePresenter provideInstance(Provider<InfoSubmitAgainContract.Model>   modelProvider , Provider<InfoSubmitAgainContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   CheckStateFailurePresenter instance =  new  CheckStateFailurePresenter( modelProvider.get(),viewProvider.get() );
    // Assigned after the CheckStateFailurePresenter constructor has run, so anything that needs
    // these four fields must wait until the constructor has finished.
    CheckStateFailurePresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    CheckStateFailurePresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    CheckStateFailurePresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    CheckStateFailurePresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * Returns a new factory and reads none of the providers, so any failure inside a provider
   * appears only when get is called.
   */
  public static CheckStateFailurePresenterFactory create(Provider<InfoSubmitAgainContract.Model>   modelProvider, Provider<InfoSubmitAgainContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  CheckStateFailurePresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  CheckStateFailurePresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Factory is used without a type argument, so this returns Object; cast to
   * CheckStateFailurePresenter, or call newInstance instead.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
