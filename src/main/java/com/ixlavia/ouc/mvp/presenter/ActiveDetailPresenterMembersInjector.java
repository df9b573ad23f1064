/*
 * Sets four framework dependencies on an ActiveDetailPresenter: error handler, application, image
 * loader and app manager. Each static method writes one field directly, so the methods can be
 * called in any order and a later call overwrites an earlier value.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActiveDetailPresenterMembersInjector implements MembersInjector<ActiveDetailPresenter> {
  @Override
  public void injectMembers(ActiveDetailPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * There is no null check, so a null argument is stored as null.
   */
  public static void injectErrorHandler(ActiveDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ActiveDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ActiveDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ActiveDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
