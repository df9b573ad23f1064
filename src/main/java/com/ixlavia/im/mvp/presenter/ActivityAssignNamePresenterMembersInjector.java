/*
 * Sets an ActivityAssignNamePresenter's RxErrorHandler, Application, ImageLoader and AppManager by
 * writing its fields directly through static setters, so that a factory can fill them in once the
 * presenter has been constructed.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityAssignNamePresenterMembersInjector
    implements MembersInjector<ActivityAssignNamePresenter> {

  @Override
  public void injectMembers(ActivityAssignNamePresenter instance) {
  }

  /**
   * Writes straight to the presenter's errorHandler field, so that field must be visible from this
   * package. The setter has no null check and replaces any earlier value, as do the three setters
   * below.
   */
  public static void injectErrorHandler(
      ActivityAssignNamePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ActivityAssignNamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ActivityAssignNamePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ActivityAssignNamePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
