/*
 * Assigns the four framework fields of a ChoiceTeacherPresenter, one static method per field. The
 * factory calls them in sequence after the constructor returns.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceTeacherPresenter_MembersInjector implements MembersInjector<ChoiceTeacherPresenter> {
  /**
   * Does nothing to the instance; the fields are filled only when the static methods are called.
   */
  @Override
  public void injectMembers(ChoiceTeacherPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * A direct write with no check, which needs errorHandler to be reachable from this package; a
   * null argument is kept as null.
   */
  public static void injectErrorHandler(ChoiceTeacherPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChoiceTeacherPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChoiceTeacherPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChoiceTeacherPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
