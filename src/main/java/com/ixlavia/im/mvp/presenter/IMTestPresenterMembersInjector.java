/*
 * Puts an error handler, application, image loader and app manager into an IMTestPresenter's
 * fields by direct assignment. IMTestPresenterFactory invokes these static methods right after
 * construction.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMTestPresenterMembersInjector implements MembersInjector<IMTestPresenter> {

  @Override
  public void injectMembers(IMTestPresenter instance) {
  }

  /**
   * Stores the argument unchecked, null included, and overwrites any earlier handler. The
   * remaining setters behave identically.
   */
  public static void injectErrorHandler(
      IMTestPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMTestPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMTestPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMTestPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
