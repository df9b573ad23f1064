/*
 * Produces a new CardbagTipPresenter for each request from a CouponSignContract model and View2
 * view, plus four services held as providers. provideInstance reads every provider fresh and
 * passes the model and view to the constructor. It then assigns the error handler, application,
 * image loader and app manager through CardbagTipPresenterMembersInjector. Because nothing is
 * cached, two get calls return two distinct presenters.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.ixlavia.ouc.mvp.contract.CouponSignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CardbagTipPresenterFactory implements Factory {
   /**
    * Stored as a provider, so the model is fetched again for each presenter rather than once for
    * the factory.
    */
   private final Provider<CouponSignContract.Model> modelProvider;
   private final Provider<RxErrorHandler> rxErrorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<CouponSignContract.View2> viewProvider;
   
  public CardbagTipPresenterFactory(Provider<CouponSignContract.Model>   modelProvider, Provider<CouponSignContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
   this.rxErrorHandlerProvider = rxErrorHandlerProvider;
   this.applicationProvider = applicationProvider;
   this.imageLoaderProvider = imageLoaderProvider;
   this.appManagerProvider = appManagerProvider;
  }
  /**
   * The order of arguments here must match create and the constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  public static CardbagTipPresenter provideInstance(Provider<CouponSignContract.Model>   modelProvider , Provider<CouponSignContract.View2>   viewProvider , Provider<RxErrorHandler>   rxErrorHandlerProvider , Provider<Application>   applicationProvider , Provider<ImageLoader>   imageLoaderProvider , Provider<AppManager>   appManagerProvider){
   CardbagTipPresenter instance =  new  CardbagTipPresenter( modelProvider.get(),viewProvider.get() );
    // These four assignments follow construction, so at the end of the CardbagTipPresenter
    // constructor these fields still hold their earlier values.
    CardbagTipPresenterMembersInjector.injectRxErrorHandler(instance,rxErrorHandlerProvider.get());
    CardbagTipPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    CardbagTipPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    CardbagTipPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }
  /**
   * Only forwards to the constructor; a null provider is kept and fails later, when get first uses
   * it.
   */
  public static CardbagTipPresenterFactory create(Provider<CouponSignContract.Model>   modelProvider, Provider<CouponSignContract.View2>   viewProvider, Provider<RxErrorHandler>   rxErrorHandlerProvider, Provider<Application>   applicationProvider, Provider<ImageLoader>   imageLoaderProvider, Provider<AppManager>   appManagerProvider){
     return new  CardbagTipPresenterFactory(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  public  CardbagTipPresenter newInstance(){
     return provideInstance(modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }
  /**
   * Returns Object since Factory is used without a type argument; newInstance gives the same
   * result already typed.
   */
  @Override
  public Object get(){
     return newInstance();
  }
}
