/*
 * Writes four dependencies directly into a SelectCompanyPresenter's fields, with one static method
 * per field, called by the factory right after construction. These writes come from another class,
 * so the fields must stay visible within this package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SelectCompanyPresenter_MembersInjector {
  public static void injectErrorHandler(SelectCompanyPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the value as given, null included, and does no checks.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectCompanyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectCompanyPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCompanyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
