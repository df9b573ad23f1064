/*
 * Static helpers that each assign one injected dependency straight into a field of a
 * StudyAddQuestionPresenter. They write the fields directly, so those fields must be non-private
 * and visible in this package. Each call simply overwrites whatever value the field held before,
 * and the four helpers can run in any order.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyAddQuestionPresenter_MembersInjector {

  public static void injectApplication(StudyAddQuestionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(StudyAddQuestionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(StudyAddQuestionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(StudyAddQuestionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
