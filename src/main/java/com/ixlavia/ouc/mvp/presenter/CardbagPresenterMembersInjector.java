package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns non-private presenter fields directly. Renaming errorHandler, application, imageLoader
 * or appManager there requires updating the matching line here.
 */
public final class CardbagPresenterMembersInjector implements b.b_2<CardbagPresenter> {
   /**
    * Stores the value as given, null included.
    */
   public static void injectRxErrorHandler(  CardbagPresenter instance,   RxErrorHandler rxErrorHandler ){
     instance.errorHandler = rxErrorHandler;
  }
  public static void injectApplication(  CardbagPresenter instance,   Application application ){
     instance.application = application;
  }
  public static void injectImageLoader(  CardbagPresenter instance,   ImageLoader imageLoader ){
     instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(  CardbagPresenter instance,   com.jess.arms.b.d appManager ){
     instance.appManager = appManager;
  }
}
