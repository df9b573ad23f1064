/*
 * Writes the error handler, application, image loader and app manager into a
 * CheckStateFailurePresenter just after CheckStateFailurePresenterFactory constructs it.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CheckStateFailurePresenterMembersInjector {
   /**
    * Each method assigns directly with no check, so null values are stored as given and a null
    * instance throws NullPointerException.
    */
   public static void injectRxErrorHandler(  CheckStateFailurePresenter instance,   RxErrorHandler rxErrorHandler ){
     instance.errorHandler = rxErrorHandler;
  }
  public static void injectApplication(  CheckStateFailurePresenter instance,   Application application ){
     instance.application = application;
  }
  public static void injectImageLoader(  CheckStateFailurePresenter instance,   ImageLoader imageLoader ){
     instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(  CheckStateFailurePresenter instance,   AppManager appManager ){
     instance.appManager = appManager;
  }
}
