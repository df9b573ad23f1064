/*
 * Creates ChatPresenter objects for Dagger from six stored providers. The model and View2 go into
 * the constructor. The RxErrorHandler, Application, ImageLoader and AppManager are then written
 * onto the new instance through ChatPresenterMembersInjector. Each get runs this whole sequence
 * again, so this factory holds no presenter between calls.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  /**
   * Feeds the constructor's first argument; the View2 from rootViewProvider is its second.
   */
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterFactory(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The order matters to the presenter: construction finishes before any of the four injected
   * fields is set. Code in ChatPresenter's constructor would therefore see errorHandler,
   * application, imageLoader and appManager still unset. Each provider's get runs once for every
   * presenter built here.
   */
  public static ChatPresenter createPresenter(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    ChatPresenter instance =
        new ChatPresenter(modelProvider.get(), rootViewProvider.get());
    ChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers in a new factory; no dependency is resolved at this point.
   */
  public static ChatPresenterFactory create(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Delegates to provide, so every call yields a new ChatPresenter. For example, three calls
   * construct three presenters and ask each provider three times.
   */
  @Override
  public ChatPresenter get() {
    return provide();
  }

  public ChatPresenter provide() {
    return createPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
