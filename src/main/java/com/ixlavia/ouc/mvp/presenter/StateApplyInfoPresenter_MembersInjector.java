/*
 * Assigns four dependencies straight into a StateApplyInfoPresenter's fields, with one static
 * method each, used by the factory right after the constructor. Direct assignment from this class
 * requires those fields to be accessible within the package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class StateApplyInfoPresenter_MembersInjector {
  public static void injectErrorHandler(StateApplyInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // No validation is done, so whatever the caller passes, null included, is stored.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StateApplyInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StateApplyInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StateApplyInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
