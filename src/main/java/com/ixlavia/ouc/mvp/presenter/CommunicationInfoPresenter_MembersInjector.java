/*
 * Static setters for the four framework fields of a CommunicationInfoPresenter. They are called by
 * the factory after construction and overwrite whatever each field held.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunicationInfoPresenter_MembersInjector implements MembersInjector<CommunicationInfoPresenter> {
  /**
   * Has no effect on the instance; only the static methods below assign fields.
   */
  @Override
  public void injectMembers(CommunicationInfoPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * A plain assignment with no null check, so the presenter's errorHandler must stay non-private
   * for this call to compile.
   */
  public static void injectErrorHandler(CommunicationInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommunicationInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommunicationInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommunicationInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
