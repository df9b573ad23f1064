package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each field directly, so these presenter fields must stay visible within this package.
 */
public final class SelectCompanyPresenter_MembersInjector implements b.b_2<SelectCompanyPresenter> {
  public static void injectErrorHandler(SelectCompanyPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument as given, null included, replacing any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectCompanyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectCompanyPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCompanyPresenter instance,
      com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
