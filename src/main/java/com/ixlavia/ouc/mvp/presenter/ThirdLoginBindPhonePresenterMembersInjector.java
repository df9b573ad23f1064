/*
 * Assigns the error handler, application, image loader and app manager of a
 * ThirdLoginBindPhonePresenter after construction, using its m-prefixed fields;
 * ThirdLoginBindPhonePresenterFactory calls these methods.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ThirdLoginBindPhonePresenterMembersInjector {
   /**
    * The fields mErrorHandler and mApplication must stay reachable from this package for these
    * direct writes to compile; a null value is stored without any check.
    */
   public static void injectRxErrorHandler(  ThirdLoginBindPhonePresenter instance,   RxErrorHandler rxErrorHandler ){
     instance.mErrorHandler = rxErrorHandler;
  }
  public static void injectApplication(  ThirdLoginBindPhonePresenter instance,   Application application ){
     instance.mApplication = application;
  }
  public static void injectImageLoader(  ThirdLoginBindPhonePresenter instance,   ImageLoader mImageLoader ){
     instance.mImageLoader = mImageLoader;
  }
  public static void injectAppManager(  ThirdLoginBindPhonePresenter instance,   AppManager mAppManager ){
     instance.mAppManager = mAppManager;
  }
}
