/*
 * Writes the four collaborators into an already constructed SnsWeiboTopicPresenter. injectMembers
 * takes one value from each provider and passes it to the static setter for that field.
 * WeiboTopicPresenterFactory.provideInstance calls the same setters, so both paths end in the same
 * state. The presenter's fields use unprefixed names, and they must stay package-visible for these
 * direct assignments to compile.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeiboTopicPresenterMembersInjector implements MembersInjector<SnsWeiboTopicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public WeiboTopicPresenterMembersInjector(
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
  public void injectMembers(SnsWeiboTopicPresenter instance) {
    // The order matches the factory. A provider that throws here leaves the later fields null, and
    // the presenter's requests then run without an error handler if that one was skipped.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so the factory can set the field on a fresh presenter without building an injector
   * instance.
   */
  public static void injectErrorHandler(SnsWeiboTopicPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SnsWeiboTopicPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SnsWeiboTopicPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SnsWeiboTopicPresenter instance,
      AppManager appManager) {
    // The presenter's onDestroy sets this field back to null, so it is valid only between
    // injection and destruction.
    instance.appManager = appManager;
  }
}
