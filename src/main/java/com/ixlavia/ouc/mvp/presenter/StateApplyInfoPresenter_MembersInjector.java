package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets presenter fields directly, so those fields must stay visible within this package.
 */
public final class StateApplyInfoPresenter_MembersInjector implements b.b_2<StateApplyInfoPresenter> {
  public static void injectErrorHandler(StateApplyInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the given value, null included, replacing any previous one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateApplyInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateApplyInfoPresenter instance,
      com.jess.arms.http.imageloader.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateApplyInfoPresenter instance,
      com.jess.arms.b.d appManager) {
    instance.appManager = appManager;
  }
}
