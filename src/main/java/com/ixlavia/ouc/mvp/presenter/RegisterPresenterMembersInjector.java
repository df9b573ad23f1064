/*
 * Writes a RegisterPresenter's error handler, application, image loader and app manager fields
 * directly through static methods. RegisterPresenterFactory calls these methods after constructing
 * the presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(RegisterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RegisterPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Accepts null and stores it; each call replaces the previous image loader.
   */
  public static void injectMImageLoader(RegisterPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RegisterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
