/*
 * Assigns the four framework fields of a RankingListPresenter, one static method per field.
 * RankingListPresenterFactory calls all four after construction, in a fixed order.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingListPresenterMembersInjector implements MembersInjector<RankingListPresenter> {
  @Override
  public void injectMembers(RankingListPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectMErrorHandler(RankingListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RankingListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Overwrites mImageLoader unconditionally; passing null clears it.
   */
  public static void injectMImageLoader(RankingListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RankingListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
