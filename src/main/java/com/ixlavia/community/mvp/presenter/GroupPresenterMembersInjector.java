/*
 * Assigns the four field-injected collaborators of an SnsGroupPresenter after it has been
 * constructed. injectMembers resolves each provider once and passes the value to the matching
 * static setter. GroupPresenterFactory.provideInstance calls those setters directly, so injecting
 * through this class or through the factory leaves the presenter in the same state. The setters
 * reach into the presenter's fields, which therefore must not be private.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPresenterMembersInjector implements MembersInjector<SnsGroupPresenter> {
  /**
   * One provider per target field, resolved only when injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public GroupPresenterMembersInjector(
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
  public void injectMembers(SnsGroupPresenter instance) {
    // Same order as the factory: error handler, application, image loader, app manager. A throwing
    // provider leaves the earlier fields set and the later ones unset.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects {@code errorHandler} into the {@code mErrorHandler} field. */
  public static void injectErrorHandler(SnsGroupPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /** Injects {@code application} into the {@code mApplication} field. */
  public static void injectApplication(SnsGroupPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /** Injects {@code imageLoader} into the {@code mImageLoader} field. */
  public static void injectImageLoader(SnsGroupPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /** Injects {@code appManager} into the {@code mAppManager} field. */
  public static void injectAppManager(SnsGroupPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
