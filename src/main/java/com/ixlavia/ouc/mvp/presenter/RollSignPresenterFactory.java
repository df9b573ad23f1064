/*
 * Supplies RollSignPresenter instances built from a SignPhotoContract model and View2 view.
 * newPresenterInstance constructs the presenter, then passes the error handler, application, image
 * loader and app manager to RollSignPresenterMembersInjector. The factory keeps only providers, so
 * every get call creates and returns a separate presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SignPhotoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RollSignPresenterFactory implements Factory {
  private final Provider<SignPhotoContract.Model> modelProvider;

  /**
   * Provides the SignPhotoContract.View2 that the presenter receives through its constructor.
   */
  private final Provider<SignPhotoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RollSignPresenterFactory(
      Provider<SignPhotoContract.Model> modelProvider,
      Provider<SignPhotoContract.View2> viewProvider,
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
   * Concrete-typed accessor; get simply returns this method's result as an Object.
   */
  public RollSignPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * A static equivalent of the constructor; the providers are kept, not called.
   */
  public static RollSignPresenterFactory create(
      Provider<SignPhotoContract.Model> modelProvider,
      Provider<SignPhotoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RollSignPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RollSignPresenter newPresenterInstance(
      Provider<SignPhotoContract.Model> modelProvider,
      Provider<SignPhotoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four framework fields are still null inside this constructor, because injection runs
    // only after it returns.
    RollSignPresenter rollSignPresenter = new RollSignPresenter(modelProvider.get(), viewProvider.get());
    // The injector's M-prefixed method names are used as they stand; each one assigns the matching
    // unprefixed field on the presenter.
    RollSignPresenterMembersInjector.injectMErrorHandler(rollSignPresenter, errorHandlerProvider.get());
    RollSignPresenterMembersInjector.injectMApplication(rollSignPresenter, applicationProvider.get());
    RollSignPresenterMembersInjector.injectMImageLoader(rollSignPresenter, imageLoaderProvider.get());
    RollSignPresenterMembersInjector.injectMAppManager(rollSignPresenter, appManagerProvider.get());
    return rollSignPresenter;
  }
}
