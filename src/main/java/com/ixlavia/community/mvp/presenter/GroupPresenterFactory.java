/*
 * Builds a wired SnsGroupPresenter for Dagger. The group model and view are passed to the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through GroupPresenterMembersInjector's static setters. get() forwards to the static
 * provideInstance, so a factory from create and a direct static call share one construction path.
 * A build calls get() on every provider, so any sharing of collaborators comes from how those
 * providers are scoped.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.GroupContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPresenterFactory implements Factory<SnsGroupPresenter> {
  /**
   * Held unresolved; no provider is asked for a value until a presenter is built.
   */
  private final Provider<GroupContract.Model> modelProvider;
  private final Provider<GroupContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GroupPresenterFactory(
      Provider<GroupContract.Model> modelProvider,
      Provider<GroupContract.View2> viewProvider,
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
  public SnsGroupPresenter get() {
    // Both the instance and static entry points end up in provideInstance, which keeps the
    // construction steps in one place.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static GroupPresenterFactory create(
      Provider<GroupContract.Model> modelProvider,
      Provider<GroupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SnsGroupPresenter provideInstance(
      Provider<GroupContract.Model> modelProvider,
      Provider<GroupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection happens before field injection, so code in SnsGroupPresenter's
    // constructor sees the four injected fields still unset.
    SnsGroupPresenter instance = new SnsGroupPresenter(modelProvider.get(), viewProvider.get());
    GroupPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GroupPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GroupPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The last setter; once it returns, all four injected fields have been set in the order used
    // everywhere in this package.
    GroupPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
