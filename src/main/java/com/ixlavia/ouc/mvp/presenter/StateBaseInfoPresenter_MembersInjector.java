/*
 * Sets a StateBaseInfoPresenter's four injected fields by direct assignment, one static method per
 * field, called by the factory after construction. Since another class writes them, the fields
 * must not be private.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class StateBaseInfoPresenter_MembersInjector {
  public static void injectErrorHandler(StateBaseInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument unchanged, with no checks on its value, including null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateBaseInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateBaseInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateBaseInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
