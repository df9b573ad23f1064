/*
 * Static setters that assign the four injected fields of a StudyDiscussionReplyPresenter, called
 * by StudyDiscussionReplyPresenter_Factory right after construction. Each writes its argument
 * straight into the field, so null stays null and a second call replaces the first value.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionReplyPresenter_MembersInjector {
  public StudyDiscussionReplyPresenter_MembersInjector() {
  }

  public static void injectErrorHandler(StudyDiscussionReplyPresenter instance,
      RxErrorHandler errorHandler) {
    // The presenter field must be visible within this package for this assignment to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StudyDiscussionReplyPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StudyDiscussionReplyPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StudyDiscussionReplyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
