/*
 * Builds a wired SnsMemberPresenter for Dagger. The member model and view go through the
 * constructor, and the error handler, application, image loader and app manager are then passed to
 * the matching static methods on SnsMemberPresenterInjector. get() and the static provideInstance
 * share that single path, so the graph can keep a factory from create or call provideInstance
 * directly. Each build calls get() on all six providers, so whether presenters share collaborators
 * depends on the providers' scoping.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.MemberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberPresenterFactory implements Factory<SnsMemberPresenter> {
  /**
   * The providers are kept without being resolved, so creating the factory looks nothing up.
   */
  private final Provider<MemberContract.Model> modelProvider;
  private final Provider<MemberContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MemberPresenterFactory(
      Provider<MemberContract.Model> modelProvider,
      Provider<MemberContract.View2> viewProvider,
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
  public SnsMemberPresenter get() {
    // Forwards to provideInstance so that both entry points produce a presenter the same way.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MemberPresenterFactory create(
      Provider<MemberContract.Model> modelProvider,
      Provider<MemberContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SnsMemberPresenter provideInstance(
      Provider<MemberContract.Model> modelProvider,
      Provider<MemberContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter has to exist before the four injection calls can act on it, so its constructor
    // runs without any of those values.
    SnsMemberPresenter instance = new SnsMemberPresenter(modelProvider.get(), viewProvider.get());
    // This file uses SnsMemberPresenterInjector, which is a different class from the one the other
    // factories in this package pair their names with.
    SnsMemberPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SnsMemberPresenterInjector.injectApplication(instance, applicationProvider.get());
    SnsMemberPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SnsMemberPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
