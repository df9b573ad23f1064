/*
 * Builds a wired SnsFocusPresenter for Dagger. The Focus contract's model and view go to the
 * constructor, and the four shared collaborators are then assigned through
 * FocusPresenterMembersInjector's static setters. The instance method get() and the static
 * provideInstance run the same code, so the graph may either keep a factory from create or call
 * provideInstance itself. Every build calls get() on all six providers, so sharing across
 * presenters follows the providers' own scoping.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.FocusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FocusPresenterFactory implements Factory<SnsFocusPresenter> {
  /**
   * The stored providers stay unresolved until a presenter is actually requested.
   */
  private final Provider<FocusContract.Model> modelProvider;
  private final Provider<FocusContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FocusPresenterFactory(
      Provider<FocusContract.Model> modelProvider,
      Provider<FocusContract.View2> viewProvider,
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
  public SnsFocusPresenter get() {
    // Routes through provideInstance so both entry points construct the presenter identically.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FocusPresenterFactory create(
      Provider<FocusContract.Model> modelProvider,
      Provider<FocusContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FocusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SnsFocusPresenter provideInstance(
      Provider<FocusContract.Model> modelProvider,
      Provider<FocusContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter must exist before its fields can be written, so construction comes first.
    // Nothing set by the four setters below is available inside SnsFocusPresenter's constructor.
    SnsFocusPresenter instance = new SnsFocusPresenter(modelProvider.get(), viewProvider.get());
    FocusPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FocusPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FocusPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The setters run in a fixed order; a provider that throws stops the sequence and the
    // presenter is not returned.
    FocusPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
