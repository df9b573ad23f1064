/*
 * Offers one static setter for each of a RollPresenter's four framework fields.
 * RollPresenterFactory calls the setters in sequence after construction, and later calls overwrite
 * earlier values.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RollPresenterMembersInjector implements MembersInjector<RollPresenter> {
  @Override
  public void injectMembers(RollPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(RollPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RollPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Simple assignment without checks; a null image loader is stored as null.
   */
  public static void injectMImageLoader(RollPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RollPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
