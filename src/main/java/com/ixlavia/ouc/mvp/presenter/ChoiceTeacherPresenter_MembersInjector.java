package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c_2;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are written directly, so errorHandler, application, imageLoader and appManager must
 * remain accessible from this package.
 */
public final class ChoiceTeacherPresenter_MembersInjector implements MembersInjector<ChoiceTeacherPresenter> {
  @Override
  public void injectMembers(ChoiceTeacherPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(ChoiceTeacherPresenter instance,
      RxErrorHandler errorHandler) {
    // A null value is stored unchanged.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChoiceTeacherPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChoiceTeacherPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChoiceTeacherPresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
