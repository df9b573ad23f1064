/*
 * Sets the four injected dependencies on a SettingPresenter by plain field assignment, and the
 * factory calls these methods after construction. Because another class assigns them directly, the
 * fields cannot be private.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SettingPresenter_MembersInjector {
  public static void injectErrorHandler(SettingPresenter instance,
      RxErrorHandler errorHandler) {
    // The value is stored unchanged, and a null argument is stored as null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
