/*
 * Sets a RollSignPresenter's errorHandler, application, imageLoader and appManager fields through
 * static methods. The method names carry an M prefix while the field names do not;
 * RollSignPresenterFactory calls the methods after construction.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RollSignPresenterMembersInjector implements MembersInjector<RollSignPresenter> {
  @Override
  public void injectMembers(RollSignPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(RollSignPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(RollSignPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Assigns the imageLoader field, not a field named mImageLoader; null is stored without
   * complaint.
   */
  public static void injectMImageLoader(RollSignPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(RollSignPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
