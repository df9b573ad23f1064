package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, which needs them visible within this package.
 */
public final class StateBaseInfoPresenter_MembersInjector implements b.b_2<StateBaseInfoPresenter> {
  public static void injectErrorHandler(StateBaseInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument unchanged, null included, overwriting any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateBaseInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateBaseInfoPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateBaseInfoPresenter instance,
      com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
