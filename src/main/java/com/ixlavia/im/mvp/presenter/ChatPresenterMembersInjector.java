/*
 * Writes the error handler, application, image loader and app manager straight into a
 * ChatPresenter's fields. ChatPresenterFactory uses these static setters right after creating the
 * presenter.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {

  @Override
  public void injectMembers(ChatPresenter instance) {
  }

  /**
   * No null check is made, and a second call replaces the value set by the first. The same holds
   * for the three setters below.
   */
  public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
