/*
 * Completes an already constructed SnsFocusPresenter by writing its error handler, application,
 * image loader and app manager fields. injectMembers pulls one value from each provider and passes
 * it to the static setter for that field. FocusPresenterFactory.provideInstance uses those same
 * static setters, so both paths set identical state in the same order.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FocusPresenterMembersInjector implements MembersInjector<SnsFocusPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public FocusPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(SnsFocusPresenter instance) {
    // Each provider is asked once per call, and the order matches the factory's.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setter is static, so the factory can set the field on a presenter it has just built
   * without creating an injector object.
   */
  public static void injectErrorHandler(SnsFocusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SnsFocusPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SnsFocusPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Writes the field directly, which requires mAppManager to be visible to this package.
   */
  public static void injectAppManager(SnsFocusPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
