package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns non-private presenter fields directly. Renaming errorHandler, application, imageLoader
 * or appManager there requires updating the matching line here.
 */
public final class CardbagTipPresenterMembersInjector implements b.b_2<CardbagTipPresenter> {
   /**
    * Stores the value as given, with no null check.
    */
   public static void injectRxErrorHandler(  CardbagTipPresenter instance,   RxErrorHandler rxErrorHandler ){
     instance.errorHandler = rxErrorHandler;
  }
  public static void injectApplication(  CardbagTipPresenter instance,   Application application ){
     instance.application = application;
  }
  public static void injectImageLoader(  CardbagTipPresenter instance,   ImageLoader imageLoader ){
     instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(  CardbagTipPresenter instance,   com.jess.arms.b.d appManager ){
     instance.appManager = appManager;
  }
}
