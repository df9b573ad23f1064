/*
 * Constructs RollPresenter objects from a RollInfoContract model and View2 view, then fills four
 * framework fields through RollPresenterMembersInjector. getPresenter and get both call the static
 * newPresenterInstance. Nothing is cached between calls, and no provider runs until a presenter is
 * requested.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RollPresenterFactory implements Factory {
  private final Provider<RollInfoContract.Model> modelProvider;

  /**
   * The RollInfoContract.View2 source; it is read on every build, right after the model.
   */
  private final Provider<RollInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RollPresenterFactory(
      Provider<RollInfoContract.Model> modelProvider,
      Provider<RollInfoContract.View2> viewProvider,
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

  /**
   * Every call yields a new RollPresenter and queries all six providers again.
   */
  public RollPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Behaves like the constructor; providers passed as null are only detected when get runs.
   */
  public static RollPresenterFactory create(
      Provider<RollInfoContract.Model> modelProvider,
      Provider<RollInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RollPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RollPresenter newPresenterInstance(
      Provider<RollInfoContract.Model> modelProvider,
      Provider<RollInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The injected fields are unset while this constructor executes; they are assigned on the next
    // four lines.
    RollPresenter rollPresenter = new RollPresenter(modelProvider.get(), viewProvider.get());
    RollPresenterMembersInjector.injectMErrorHandler(rollPresenter, errorHandlerProvider.get());
    RollPresenterMembersInjector.injectMApplication(rollPresenter, applicationProvider.get());
    RollPresenterMembersInjector.injectMImageLoader(rollPresenter, imageLoaderProvider.get());
    // After this call the presenter has all four framework fields set and is returned to the
    // caller.
    RollPresenterMembersInjector.injectMAppManager(rollPresenter, appManagerProvider.get());
    return rollPresenter;
  }
}
