/*
 * Creates CustomWebPresenter objects, whose constructor takes CheckStateContract's Model and
 * View2. The six providers are kept from construction and read when get() calls
 * newCustomWebPresenter. After constructing the presenter, that method fills four framework fields
 * through CustomWebPresenter_MembersInjector, in a fixed order.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CheckStateContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomWebPresenter_Factory implements Factory<CustomWebPresenter> {
  private final Provider<CheckStateContract.Model> modelProvider;

  private final Provider<CheckStateContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomWebPresenter_Factory(Provider<CheckStateContract.Model> modelProvider,
      Provider<CheckStateContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Yields a distinct presenter per call and calls each provider's get() once per call.
   */
  public static CustomWebPresenter newCustomWebPresenter(
      Provider<CheckStateContract.Model> modelProvider,
      Provider<CheckStateContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The Model and View2 must be the CustomWebPresenter constructor's two parameters, in this
    // order.
    CustomWebPresenter instance = new CustomWebPresenter(modelProvider.get(), repositoryProvider.get());
    // The fields are set after the constructor finishes: errorHandler, then application,
    // imageLoader and appManager. Constructor code cannot read them as set by this method.
    CustomWebPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomWebPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CustomWebPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CustomWebPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory; no lookups happen yet.
   */
  public static CustomWebPresenter_Factory create(Provider<CheckStateContract.Model> modelProvider,
      Provider<CheckStateContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CustomWebPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Delegates to the static builder with this factory's providers.
   */
  @Override
  public CustomWebPresenter get() {
    return newCustomWebPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
