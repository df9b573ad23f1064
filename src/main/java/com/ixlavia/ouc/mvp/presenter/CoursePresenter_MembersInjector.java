/*
 * Writes the error handler, application, image loader and app manager into a CoursePresenter. The
 * factory calls these static methods right after the constructor returns.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenter_MembersInjector implements MembersInjector<CoursePresenter> {
  /**
   * Leaves the presenter unchanged; fields are assigned only by the static methods.
   */
  @Override
  public void injectMembers(CoursePresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Sets the field with no checks, so null is stored as given; the field must be package-visible.
   */
  public static void injectErrorHandler(CoursePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CoursePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CoursePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CoursePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
