package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, which requires them to be visible within this package.
 */
public final class StateSignPresenter_MembersInjector implements b.b_2<StateSignPresenter> {
  public static void injectErrorHandler(StateSignPresenter instance,
      RxErrorHandler errorHandler) {
    // Takes the value as passed, null included, replacing any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateSignPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateSignPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateSignPresenter instance, com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
