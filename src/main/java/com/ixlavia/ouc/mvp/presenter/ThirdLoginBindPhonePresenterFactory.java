/*
 * Supplies ThirdLoginBindPhonePresenter instances from a HostSignContract model and View2 view,
 * plus four services reached through providers. Each request goes through newInstance to
 * provideInstance, which reads every provider fresh. The model and view go to the constructor, and
 * ThirdLoginBindPhonePresenterMembersInjector then assigns the error handler, application, image
 * loader and app manager. Nothing is cached, so every get creates a separate presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.HostSignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ThirdLoginBindPhonePresenterFactory implements Factory {
   /**
    * A provider, not a value, so the HostSignContract model is looked up again for each presenter
    * built.
    */
   private final Provider<HostSignContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<HostSignContract.View2> viewProvider;
   
  public ThirdLoginBindPhonePresenterFactory(Provider<HostSignContract.Model>   modelProvider, Provider<HostSignContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * Because the method is static, a component can call it directly with its own providers and skip
   * creating a factory object.
   */
  public static ThirdLoginBindPhonePresenter provideInstance(Provider<HostSignContract.Model>   modelProvider , Provider<HostSignContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   ThirdLoginBindPhonePresenter instance =  new  ThirdLoginBindPhonePresenter( modelProvider.get(),viewProvider.get() );
    // The four injected fields are written only after the constructor returns, so that constructor
    // cannot use them.
    ThirdLoginBindPhonePresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    ThirdLoginBindPhonePresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    ThirdLoginBindPhonePresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    ThirdLoginBindPhonePresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * Creates a new factory around the given providers and reads none of them until get is called.
   */
  public static ThirdLoginBindPhonePresenterFactory create(Provider<HostSignContract.Model>   modelProvider, Provider<HostSignContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  ThirdLoginBindPhonePresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  ThirdLoginBindPhonePresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Factory is used without a type argument, so get returns Object; callers cast it, or use
   * newInstance for the typed presenter.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
