/*
 * Static setters that write the four framework fields of a CheckStateSuccessPresenter. The factory
 * calls them right after the constructor, and each one overwrites the field it targets.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStateSuccessPresenter_MembersInjector implements MembersInjector<CheckStateSuccessPresenter> {
  /**
   * Changes nothing on the instance, so a presenter passed only to this method gets none of its
   * four fields from this class.
   */
  @Override
  public void injectMembers(CheckStateSuccessPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * No null check is made, so a null argument is stored as null.
   */
  public static void injectErrorHandler(CheckStateSuccessPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CheckStateSuccessPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CheckStateSuccessPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CheckStateSuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
