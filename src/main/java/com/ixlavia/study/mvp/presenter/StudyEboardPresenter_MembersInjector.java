/*
 * Static setters that assign the four injected fields of a StudyEboardPresenter;
 * StudyEboardPresenter_Factory calls them after construction. Each copies its argument into the
 * field as is, so null is kept and a later call overwrites an earlier one.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyEboardPresenter_MembersInjector {
  public StudyEboardPresenter_MembersInjector() {
  }

  public static void injectErrorHandler(StudyEboardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StudyEboardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StudyEboardPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StudyEboardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
