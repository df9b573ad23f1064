/*
 * Sets four dependencies on a StateSignPresenter by direct field assignment, one static method
 * each, which the factory calls after construction. The fields must remain accessible within this
 * package for these writes to compile.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class StateSignPresenter_MembersInjector {
  public static void injectErrorHandler(StateSignPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the value unchanged, with no validation, so null is stored as null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateSignPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateSignPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateSignPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
