/*
 * Builds ChatFraPresenter instances for Dagger. It keeps one Provider per dependency, and each get
 * asks every provider again and constructs the presenter from the model and View2. It then sets
 * the error handler, application, image loader and app manager through
 * ChatFraPresenterMembersInjector. Nothing is cached here, so whether instances are shared depends
 * on what the providers return.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatFraPresenterFactory implements Factory<ChatFraPresenter> {
  /**
   * Supplies the model that goes to the presenter's constructor, together with the View2 from
   * rootViewProvider. The other four providers feed field setters instead.
   */
  private final Provider<ChatFraContract.Model> modelProvider;

  private final Provider<ChatFraContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatFraPresenterFactory(
      Provider<ChatFraContract.Model> modelProvider,
      Provider<ChatFraContract.View2> rootViewProvider,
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
   * The constructor gets the model and view first, and the four setters run only after it returns.
   * So the presenter's constructor cannot yet use errorHandler, application, imageLoader or
   * appManager. Each provider is asked exactly once per presenter built.
   */
  public static ChatFraPresenter createPresenter(
      Provider<ChatFraContract.Model> modelProvider,
      Provider<ChatFraContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    ChatFraPresenter instance =
        new ChatFraPresenter(modelProvider.get(), rootViewProvider.get());
    ChatFraPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatFraPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatFraPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatFraPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static ChatFraPresenterFactory create(
      Provider<ChatFraContract.Model> modelProvider,
      Provider<ChatFraContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatFraPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call builds a fresh presenter. For example, two get calls give two distinct
   * ChatFraPresenter objects, each with its own provider lookups.
   */
  @Override
  public ChatFraPresenter get() {
    return provide();
  }

  public ChatFraPresenter provide() {
    return createPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
