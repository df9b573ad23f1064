/*
 * Writes the four framework fields of a PerfectInfoPresenter (mErrorHandler, mApplication,
 * mImageLoader, mAppManager) through static setters. PerfectInfoPresenterFactory calls these
 * setters right after construction, in a fixed order.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectInfoPresenterMembersInjector implements MembersInjector<PerfectInfoPresenter> {
  @Override
  public void injectMembers(PerfectInfoPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(PerfectInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PerfectInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the argument as given, null included; a second call replaces the first value.
   */
  public static void injectMImageLoader(PerfectInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PerfectInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
