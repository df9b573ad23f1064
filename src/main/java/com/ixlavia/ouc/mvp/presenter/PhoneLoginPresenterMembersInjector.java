package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provides static setters that write a PhoneLoginPresenter's error handler, application, image
 * loader and app manager fields directly. PhoneLoginPresenterFactory calls them in sequence after
 * constructing the presenter. Each setter is independent of the others.
 */
public final class PhoneLoginPresenterMembersInjector implements MembersInjector<PhoneLoginPresenter> {
  @Override
  public void injectMembers(PhoneLoginPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(PhoneLoginPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PhoneLoginPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Performs a plain assignment with no validation; null is accepted and overwrites any earlier
   * value.
   */
  public static void injectMImageLoader(PhoneLoginPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PhoneLoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
