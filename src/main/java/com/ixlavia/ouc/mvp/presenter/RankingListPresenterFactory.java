/*
 * Produces RankingListPresenter instances whose model and view come from SplashContract (Model and
 * View2). On each get, newPresenterInstance reads the model and view providers for the
 * constructor. It then reads four more providers and assigns their results through
 * RankingListPresenterMembersInjector. The factory holds only providers, never a presenter, so
 * each request returns a distinct object.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SplashContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingListPresenterFactory implements Factory {
  private final Provider<SplashContract.Model> modelProvider;

  /**
   * Typed as SplashContract.View2, so the presenter is given that view interface rather than any
   * other SplashContract view.
   */
  private final Provider<SplashContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingListPresenterFactory(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> viewProvider,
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
   * Returns the concrete presenter type; get wraps this call to satisfy the Factory interface.
   */
  public RankingListPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Wraps the constructor without checking arguments; a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public static RankingListPresenterFactory create(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RankingListPresenter newPresenterInstance(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are fetched left to right, model before view; the four injected fields
    // remain null until the calls below run.
    RankingListPresenter rankingListPresenter = new RankingListPresenter(modelProvider.get(), viewProvider.get());
    RankingListPresenterMembersInjector.injectMErrorHandler(rankingListPresenter, errorHandlerProvider.get());
    RankingListPresenterMembersInjector.injectMApplication(rankingListPresenter, applicationProvider.get());
    RankingListPresenterMembersInjector.injectMImageLoader(rankingListPresenter, imageLoaderProvider.get());
    RankingListPresenterMembersInjector.injectMAppManager(rankingListPresenter, appManagerProvider.get());
    // At this point every injected field has been assigned, though a provider may itself have
    // returned null.
    return rankingListPresenter;
  }
}
