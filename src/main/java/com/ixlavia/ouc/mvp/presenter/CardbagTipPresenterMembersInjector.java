/*
 * Fills the four fields of a CardbagTipPresenter that are set after construction;
 * CardbagTipPresenterFactory calls these methods in a fixed order.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CardbagTipPresenterMembersInjector {
   /**
    * Plain field write: a null presenter throws NullPointerException, and calling it again
    * replaces the earlier handler.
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
  public static void injectAppManager(  CardbagTipPresenter instance,   AppManager appManager ){
     instance.appManager = appManager;
  }
}
