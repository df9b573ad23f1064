/*
 * Sets the error handler, Application, image loader and app manager of an IMPersonalInfoPresenter
 * once the presenter exists, one static setter per field. Each setter only assigns, so the calls
 * may come in any order, and a null passed in is kept as null.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMPersonalInfoPresenter after construction. */
public final class IMPersonalInfoPresenterMembersInjector {

  public static void injectErrorHandler(IMPersonalInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMPersonalInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMPersonalInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMPersonalInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
