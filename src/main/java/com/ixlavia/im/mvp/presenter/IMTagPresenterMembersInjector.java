/*
 * Supplies an existing IMTagPresenter with its error handler, Application, image loader and app
 * manager, assigning each field from a separate static setter. Any order of calls works; a null
 * argument is written into the field without a check.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMTagPresenter after construction. */
public final class IMTagPresenterMembersInjector {

  public static void injectErrorHandler(IMTagPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMTagPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMTagPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMTagPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
