/*
 * Writes four collaborators (error handler, Application, image loader and app manager) straight
 * into fields of an IMGroupDataPresenter that already exists, one static setter per field. The
 * setters are independent of each other and can run in any order; none checks its argument, so a
 * null is stored as null.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMGroupDataPresenter after construction. */
public final class IMGroupDataPresenterMembersInjector {

  public static void injectErrorHandler(IMGroupDataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMGroupDataPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMGroupDataPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMGroupDataPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
