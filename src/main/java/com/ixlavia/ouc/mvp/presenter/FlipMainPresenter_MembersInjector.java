/*
 * Assigns the four framework fields of a FlipMainPresenter through static methods. The factory
 * calls them in sequence right after construction.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlipMainPresenter_MembersInjector implements MembersInjector<FlipMainPresenter> {
  /**
   * Leaves the instance untouched; only the static setters write fields.
   */
  @Override
  public void injectMembers(FlipMainPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * A direct assignment that stores null as given and needs package access to the field.
   */
  public static void injectErrorHandler(FlipMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FlipMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FlipMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FlipMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
