/*
 * Assigns four dependencies directly into a StateSchoolRollPresenter's fields, one static method
 * per field, called by the factory after construction. These cross-class writes need the fields to
 * be visible within the package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class StateSchoolRollPresenter_MembersInjector {
  public static void injectErrorHandler(StateSchoolRollPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument exactly as passed, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateSchoolRollPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateSchoolRollPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateSchoolRollPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
