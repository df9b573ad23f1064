/*
 * Assigns four dependencies of SnsWeiboDetailPresenter by writing its fields directly. The methods
 * are static and stateless, and any call order gives the same result. The factory uses them after
 * construction, so those fields must stay accessible from this package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnsWeiboDetailPresenter_MembersInjector {

  public static void injectApplication(SnsWeiboDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SnsWeiboDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(SnsWeiboDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(SnsWeiboDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
