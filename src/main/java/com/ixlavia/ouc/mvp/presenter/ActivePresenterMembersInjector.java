/*
 * Writes the four dependencies that an ActivePresenter does not take in its constructor straight
 * into its fields; ActivePresenterFactory calls these methods just after construction.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ActivePresenterMembersInjector {
   /**
    * This is a direct field write, so a null instance throws NullPointerException and a null
    * handler is stored as is.
    */
   public static void injectRxErrorHandler(  ActivePresenter instance,   RxErrorHandler rxErrorHandler ){
     instance.errorHandler = rxErrorHandler;
  }
  public static void injectApplication(  ActivePresenter instance,   Application application ){
     instance.application = application;
  }
  public static void injectImageLoader(  ActivePresenter instance,   ImageLoader imageLoader ){
     instance.imageLoader = imageLoader;
  }
  public static void injectAppManager(  ActivePresenter instance,   AppManager appManager ){
     instance.appManager = appManager;
  }
}
