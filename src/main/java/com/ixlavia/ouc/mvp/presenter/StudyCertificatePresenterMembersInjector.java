/*
 * Sets the four fields of a StudyCertificatePresenter that are filled after construction;
 * StudyCertificatePresenterFactory calls these methods.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class StudyCertificatePresenterMembersInjector {
   public static void injectRxErrorHandler(  StudyCertificatePresenter instance,   RxErrorHandler rxErrorHandler ){
     instance.errorHandler = rxErrorHandler;
  }
  public static void injectApplication(  StudyCertificatePresenter instance,   Application application ){
     instance.application = application;
  }
  /**
   * The image loader and app manager go into mImageLoader and mAppManager, while the first two go
   * into errorHandler and application. A field rename must change the matching line here.
   */
  public static void injectImageLoader(  StudyCertificatePresenter instance,   ImageLoader mImageLoader ){
     instance.mImageLoader = mImageLoader;
  }
  public static void injectAppManager(  StudyCertificatePresenter instance,   AppManager mAppManager ){
     instance.mAppManager = mAppManager;
  }
}
