/*
 * Static setters that write the four framework fields of a ForgetPasswordPresenter. The factory
 * calls them after the constructor, in sequence, and each overwrites its field.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_MembersInjector implements MembersInjector<ForgetPasswordPresenter> {
  /**
   * Does nothing to the presenter; fields are assigned only by the static methods.
   */
  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * No check is made on the argument, so null is stored as given; the field must be visible within
   * the package.
   */
  public static void injectErrorHandler(ForgetPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
