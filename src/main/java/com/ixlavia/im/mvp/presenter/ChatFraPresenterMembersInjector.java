/*
 * Sets a ChatFraPresenter's error handler, application, image loader and app manager by writing
 * its fields directly. ChatFraPresenterFactory calls these static setters right after
 * construction.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatFraPresenterMembersInjector implements MembersInjector<ChatFraPresenter> {

  @Override
  public void injectMembers(ChatFraPresenter instance) {
  }

  /**
   * Each setter overwrites its field without a null check, so a null from a provider is stored as
   * is.
   */
  public static void injectErrorHandler(
      ChatFraPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatFraPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatFraPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatFraPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
