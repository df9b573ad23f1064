package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields directly, so they must stay reachable from this package.
 */
public final class StateInfoPresenter_MembersInjector implements b.b_2<StateInfoPresenter> {
  public static void injectErrorHandler(StateInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // Keeps the passed value, null included, replacing any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateInfoPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateInfoPresenter instance,
      com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
