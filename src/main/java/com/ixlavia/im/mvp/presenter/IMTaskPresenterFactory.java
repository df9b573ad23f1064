/*
 * Produces IMTaskPresenter instances for Dagger. The TaskContract model and View2 are fetched from
 * their providers and passed to the constructor. The RxErrorHandler, Application, ImageLoader and
 * AppManager are fetched next and written on through IMTaskPresenterMembersInjector. The factory
 * keeps providers only, never a built presenter, so every request runs the full construction
 * again.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.TaskContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMTaskPresenterFactory implements Factory<IMTaskPresenter> {
  /**
   * Source of the TaskContract model for the constructor; rootViewProvider supplies the View2 that
   * goes with it.
   */
  private final Provider<TaskContract.Model> modelProvider;

  private final Provider<TaskContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IMTaskPresenterFactory(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> rootViewProvider,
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
   * Construction comes first and the four field writes follow. So IMTaskPresenter's constructor
   * runs before errorHandler, application, imageLoader and appManager hold anything. Each of the
   * six providers is queried exactly once for every presenter built.
   */
  public static IMTaskPresenter createPresenter(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    IMTaskPresenter instance =
        new IMTaskPresenter(modelProvider.get(), rootViewProvider.get());
    IMTaskPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IMTaskPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IMTaskPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IMTaskPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a factory without calling any of them.
   */
  public static IMTaskPresenterFactory create(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IMTaskPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call constructs a separate IMTaskPresenter; two calls give two instances, each with its
   * own provider results.
   */
  @Override
  public IMTaskPresenter get() {
    return provide();
  }

  public IMTaskPresenter provide() {
    return createPresenter(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
