/*
 * Builds a wired SnsCommunityPresenter for Dagger. The model and view go through the constructor,
 * and the error handler, application, image loader and app manager are then set through
 * CommunityPresenterMembersInjector's static setters. get() and the static provideInstance share
 * one construction path, so a graph can hold a factory made by create or call provideInstance
 * directly. Each build calls get() on every provider, so whether two presenters share a
 * collaborator depends on how those providers are scoped.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.CommunityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPresenterFactory implements Factory<SnsCommunityPresenter> {
  /**
   * Providers are only stored here and nothing is resolved until get() runs, so constructing the
   * factory has no effect on the graph.
   */
  private final Provider<CommunityContract.Model> modelProvider;
  private final Provider<CommunityContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommunityPresenterFactory(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SnsCommunityPresenter get() {
    // Delegates to provideInstance so that a factory instance and a direct static call build the
    // presenter in exactly the same way.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CommunityPresenterFactory create(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SnsCommunityPresenter provideInstance(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs first and the four setters follow, because field injection needs an
    // existing instance. As a result, the presenter's constructor body cannot use mErrorHandler or
    // the other injected fields.
    SnsCommunityPresenter instance = new SnsCommunityPresenter(modelProvider.get(), viewProvider.get());
    CommunityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommunityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommunityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is set last, so a provider that throws partway through leaves the presenter
    // with only the earlier fields filled.
    CommunityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
