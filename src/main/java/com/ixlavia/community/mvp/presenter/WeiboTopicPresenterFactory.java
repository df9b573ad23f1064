/*
 * Builds a wired SnsWeiboTopicPresenter for Dagger. The TopicListContract model and view are
 * passed to the constructor, and the error handler, application, image loader and app manager are
 * then set through WeiboTopicPresenterMembersInjector's static setters. get() and the static
 * provideInstance run the same steps, so a factory from create and a direct static call give
 * identically wired presenters. Each build calls get() on every provider, so sharing between
 * presenters follows the providers' scoping.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.TopicListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeiboTopicPresenterFactory implements Factory<SnsWeiboTopicPresenter> {
  /**
   * Providers are stored untouched; nothing is resolved until a presenter is requested.
   */
  private final Provider<TopicListContract.Model> modelProvider;
  private final Provider<TopicListContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WeiboTopicPresenterFactory(
      Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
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
  public SnsWeiboTopicPresenter get() {
    // Delegates so the construction order lives only in provideInstance.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WeiboTopicPresenterFactory create(
      Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeiboTopicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SnsWeiboTopicPresenter provideInstance(
      Provider<TopicListContract.Model> modelProvider,
      Provider<TopicListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before the setters, so SnsWeiboTopicPresenter's constructor sees
    // errorHandler and the other fields as null. The presenter's request methods therefore depend
    // on this whole method having finished.
    SnsWeiboTopicPresenter instance = new SnsWeiboTopicPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set first; every subscriber the presenter creates is built with it, so
    // it must be set before any request method is called.
    WeiboTopicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WeiboTopicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WeiboTopicPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WeiboTopicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
