package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets presenter fields directly, so those fields must remain visible within this package.
 */
public final class StateSchoolRollPresenter_MembersInjector implements b.b_2<StateSchoolRollPresenter> {
  public static void injectErrorHandler(StateSchoolRollPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the value as given, null included, overwriting any previous one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateSchoolRollPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateSchoolRollPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateSchoolRollPresenter instance,
      com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
