/*
 * Fills four fields of an existing IMGroupMembersPresenter (error handler, Application, image
 * loader and app manager), one static setter for each. No setter depends on another, so the order
 * of calls is free, and none checks for null before assigning.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMGroupMembersPresenter after construction. */
public final class IMGroupMembersPresenterMembersInjector {

  public static void injectErrorHandler(IMGroupMembersPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMGroupMembersPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMGroupMembersPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMGroupMembersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
