/*
 * Writes a SchoolWorkPresenter's errorHandler, application, imageLoader and appManager fields
 * through static methods whose names carry an M prefix. SchoolWorkPresenterFactory calls all four
 * methods after constructing the presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolWorkPresenterMembersInjector implements MembersInjector<SchoolWorkPresenter> {
  @Override
  public void injectMembers(SchoolWorkPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(SchoolWorkPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(SchoolWorkPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Assigns the imageLoader field directly; passing null clears it.
   */
  public static void injectMImageLoader(SchoolWorkPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(SchoolWorkPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
