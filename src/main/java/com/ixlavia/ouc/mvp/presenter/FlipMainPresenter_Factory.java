/*
 * Supplies FlipMainPresenter objects whose constructor takes AboutContract's Model and View2.
 * get() hands the six stored providers to newFlipMainPresenter. That method constructs the
 * presenter and then assigns its four framework fields through FlipMainPresenter_MembersInjector.
 * Providers are read only when a presenter is built.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.AboutContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlipMainPresenter_Factory implements Factory<FlipMainPresenter> {
  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlipMainPresenter_Factory(Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View2> repositoryProvider,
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
   * Builds a new presenter on each call and reads each provider exactly once per call.
   */
  public static FlipMainPresenter newFlipMainPresenter(Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // FlipMainPresenter's constructor must take the AboutContract.Model first and the View2
    // second.
    FlipMainPresenter instance = new FlipMainPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection happens after construction, in order: errorHandler, application, imageLoader,
    // appManager. The constructor therefore cannot rely on these fields having been set here.
    FlipMainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FlipMainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FlipMainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FlipMainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a factory without resolving any of them.
   */
  public static FlipMainPresenter_Factory create(Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FlipMainPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reuses the static builder so both routes wire presenters the same way.
   */
  @Override
  public FlipMainPresenter get() {
    return newFlipMainPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
