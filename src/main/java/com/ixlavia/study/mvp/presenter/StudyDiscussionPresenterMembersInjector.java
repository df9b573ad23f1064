/*
 * Writes four dependencies straight into StudyDiscussionPresenter fields, one static method per
 * field. The factory calls these right after construction, so those fields must stay writable from
 * this package.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionPresenterMembersInjector {

  public static void injectApplication(StudyDiscussionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(StudyDiscussionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(StudyDiscussionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(StudyDiscussionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
