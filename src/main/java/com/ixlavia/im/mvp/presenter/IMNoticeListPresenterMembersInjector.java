/*
 * Gives an already constructed IMNoticeListPresenter its error handler, Application, image loader
 * and app manager by writing each field directly from a static setter. The setters are independent
 * and unchecked: any order works, and a null argument simply becomes the field's value.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the collaborators of a IMNoticeListPresenter after construction. */
public final class IMNoticeListPresenterMembersInjector {

  public static void injectErrorHandler(IMNoticeListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMNoticeListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMNoticeListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMNoticeListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
