/*
 * Supplies CardbagPresenter instances from a CouponContract model and View2 view plus four shared
 * services, all reached through providers. Each request goes newInstance → provideInstance. That
 * path builds the presenter from the model and view, then fills the remaining fields through
 * CardbagPresenterMembersInjector. No result is kept, so callers that need a single presenter must
 * hold the one they receive.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CardbagPresenterFactory implements Factory {
   /**
    * Held for the life of the factory; get is read only when a presenter is built, not when the
    * factory is built.
    */
   private final Provider<CouponContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<CouponContract.View2> viewProvider;
   
  public CardbagPresenterFactory(Provider<CouponContract.Model>   modelProvider, Provider<CouponContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * Every call reads all six providers again, so building two presenters calls each provider
   * twice.
   */
  public static CardbagPresenter provideInstance(Provider<CouponContract.Model>   modelProvider , Provider<CouponContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   CardbagPresenter instance =  new  CardbagPresenter( modelProvider.get(),viewProvider.get() );
    // The constructor must not rely on errorHandler, application, imageLoader or appManager,
    // because they are assigned only here, after it returns.
    CardbagPresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    CardbagPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    CardbagPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    CardbagPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * Returns a new factory on each call; no providers are checked or read at this point.
   */
  public static CardbagPresenterFactory create(Provider<CouponContract.Model>   modelProvider, Provider<CouponContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  CardbagPresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  CardbagPresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Factory is used without a type argument, so this returns Object and needs a cast to
   * CardbagPresenter.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
