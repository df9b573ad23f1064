/*
 * Builds SnsWeibaDetailPresenter objects for Dagger. The constructor (or create) stores six
 * providers, and get() forwards them to provideInstance. provideInstance builds the presenter from
 * the GroupDetailContract model and View2, then sets four more fields through
 * SnsWeibaDetailPresenter_MembersInjector.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no instance cache, so every get() call builds a new presenter and asks each of the six
 * providers for a value again.
 */
public final class SnsWeibaDetailPresenter_Factory implements Factory<SnsWeibaDetailPresenter> {
  private final Provider<GroupDetailContract.Model> modelProvider;
  private final Provider<GroupDetailContract.View2> rootViewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SnsWeibaDetailPresenter_Factory(Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static provideInstance so that code holding only the providers can build a
   * presenter without a factory object.
   */
  @Override
  public SnsWeibaDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point that wraps the same six providers in a factory. It is equivalent to calling
   * the constructor.
   */
  public static SnsWeibaDetailPresenter_Factory create(Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SnsWeibaDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs in two phases. Constructor injection comes first, then field injection, so the
   * constructor cannot use errorHandler, application, imageLoader or appManager, which are
   * assigned only after it returns.
   */
  public static SnsWeibaDetailPresenter provideInstance(Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SnsWeibaDetailPresenter instance = new SnsWeibaDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // All four injector calls run before the instance is returned, so callers never receive a
    // partly injected presenter.
    SnsWeibaDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SnsWeibaDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SnsWeibaDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SnsWeibaDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
