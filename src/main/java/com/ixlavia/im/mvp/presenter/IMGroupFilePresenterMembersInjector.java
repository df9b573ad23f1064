/*
 * Assigns an IMGroupFilePresenter its error handler, Application, image loader and app manager
 * after the object is built, each through its own static setter. The setters do nothing but
 * assign, in any order, and pass a null argument straight into the field.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMGroupFilePresenter after construction. */
public final class IMGroupFilePresenterMembersInjector {

  public static void injectErrorHandler(IMGroupFilePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMGroupFilePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMGroupFilePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMGroupFilePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
