/*
 * Static setters, one per framework field of a CustomWebPresenter. The factory calls them just
 * after construction, and each overwrites its target field.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomWebPresenter_MembersInjector implements MembersInjector<CustomWebPresenter> {
  /**
   * Does nothing to the instance; only the static methods assign the fields.
   */
  @Override
  public void injectMembers(CustomWebPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * A direct write with no null check, which needs the field to be reachable within the package.
   */
  public static void injectErrorHandler(CustomWebPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CustomWebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CustomWebPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CustomWebPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
