/*
 * Writes an IMTableListPresenter's error handler, Application, image loader and app manager into
 * its fields after construction, each with its own static setter. The setters neither depend on
 * one another nor check their arguments, so order is free and nulls are stored.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMTableListPresenter after construction. */
public final class IMTableListPresenterMembersInjector {

  public static void injectErrorHandler(IMTableListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMTableListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMTableListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMTableListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
