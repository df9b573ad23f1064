package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields directly, which requires them to be reachable from this package.
 */
public final class SettingPresenter_MembersInjector implements b.b_2<SettingPresenter> {
  public static void injectErrorHandler(SettingPresenter instance,
      RxErrorHandler errorHandler) {
    // Takes the value as passed, null included, and overwrites any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance, com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
