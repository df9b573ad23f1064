/*
 * Supplies IMTestPresenter instances to Dagger. The EmptyContract model and View2 are taken from
 * their providers and passed into the constructor. The error handler, application, image loader
 * and app manager are then set through IMTestPresenterMembersInjector. Since only providers are
 * held, each request builds and fills a new presenter from scratch.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.EmptyContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMTestPresenterFactory implements Factory<IMTestPresenter> {
  /**
   * Provides the EmptyContract model; it and the View2 from rootViewProvider are the only
   * constructor arguments.
   */
  private final Provider<EmptyContract.Model> modelProvider;

  private final Provider<EmptyContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IMTestPresenterFactory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> rootViewProvider,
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
   * The presenter is fully constructed before any of the four setters runs. Its constructor
   * therefore cannot rely on errorHandler, application, imageLoader or appManager. Each provider's
   * get is called once per presenter.
   */
  public static IMTestPresenter createPresenter(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    IMTestPresenter instance =
        new IMTestPresenter(modelProvider.get(), rootViewProvider.get());
    IMTestPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IMTestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IMTestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IMTestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory; nothing is fetched until get runs.
   */
  public static IMTestPresenterFactory create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IMTestPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a new IMTestPresenter on each call. Repeated calls never share an instance created by
   * this factory.
   */
  @Override
  public IMTestPresenter get() {
    return provide();
  }

  public IMTestPresenter provide() {
    return createPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
