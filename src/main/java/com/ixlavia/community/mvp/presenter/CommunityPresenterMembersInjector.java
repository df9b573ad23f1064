/*
 * Fills the four field-injected collaborators of an SnsCommunityPresenter that has already been
 * constructed. injectMembers resolves each provider once and hands the value to the matching
 * static setter. CommunityPresenterFactory.provideInstance calls the same setters directly, so
 * both paths write the same fields in the same order. The setters assign the presenter's fields
 * from outside the class, so those fields must stay visible to this package.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPresenterMembersInjector implements MembersInjector<SnsCommunityPresenter> {
  /**
   * One provider per injected field; get() is deferred until injectMembers, so the values are
   * looked up when injection happens, not when the injector is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CommunityPresenterMembersInjector(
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
  public void injectMembers(SnsCommunityPresenter instance) {
    // The order matches provideInstance: error handler, application, image loader, app manager. If
    // a provider throws, the fields before it stay set and the later ones stay unset.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects {@code errorHandler} into the {@code mErrorHandler} field. */
  public static void injectErrorHandler(SnsCommunityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /** Injects {@code application} into the {@code mApplication} field. */
  public static void injectApplication(SnsCommunityPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /** Injects {@code imageLoader} into the {@code mImageLoader} field. */
  public static void injectImageLoader(SnsCommunityPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /** Injects {@code appManager} into the {@code mAppManager} field. */
  public static void injectAppManager(SnsCommunityPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
