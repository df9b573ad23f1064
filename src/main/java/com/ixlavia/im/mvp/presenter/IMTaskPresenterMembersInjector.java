/*
 * Fills an IMTaskPresenter's error handler, application, image loader and app manager by assigning
 * its fields directly. IMTaskPresenterFactory calls these static methods once the presenter has
 * been constructed.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMTaskPresenterMembersInjector implements MembersInjector<IMTaskPresenter> {

  @Override
  public void injectMembers(IMTaskPresenter instance) {
  }

  /**
   * Assigns whatever it is given, null included, and overwrites any handler already set. The other
   * three setters act the same way.
   */
  public static void injectErrorHandler(
      IMTaskPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMTaskPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMTaskPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMTaskPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
