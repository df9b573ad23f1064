/*
 * Writes four dependencies straight into the fields of a SnsWeibaDetailPresenter. The methods are
 * static, keep no state and can run in any order. The factory calls them right after construction,
 * and this only compiles while those fields stay visible to this package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnsWeibaDetailPresenter_MembersInjector {

  public static void injectApplication(SnsWeibaDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SnsWeibaDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(SnsWeibaDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(SnsWeibaDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
