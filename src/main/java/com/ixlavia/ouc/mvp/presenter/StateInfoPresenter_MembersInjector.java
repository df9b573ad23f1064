/*
 * Writes four dependencies into a StateInfoPresenter's fields with one static method per field,
 * which the factory calls right after construction. Direct writes from this class require those
 * fields to be accessible in the package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class StateInfoPresenter_MembersInjector {
  public static void injectErrorHandler(StateInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // The value passed in is stored unchanged, even when null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
