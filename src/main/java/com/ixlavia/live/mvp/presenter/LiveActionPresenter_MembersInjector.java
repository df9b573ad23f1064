/*
 * Writes the four dependencies into a LiveActionPresenter's package-private fields through static
 * setters, which is why it lives in the presenter's package; LiveActionPresenter_Factory calls
 * each setter once right after constructing the presenter.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveActionPresenter_MembersInjector {

  public LiveActionPresenter_MembersInjector() {
  }

  /**
   * A plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(LiveActionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LiveActionPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LiveActionPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LiveActionPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
