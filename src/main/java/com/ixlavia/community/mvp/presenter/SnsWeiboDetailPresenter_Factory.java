/*
 * Builds SnsWeiboDetailPresenter objects for Dagger from a CommentContract model and View2. The
 * constructor or create stores six providers, and get() hands them to provideInstance.
 * provideInstance passes the model and view to the presenter's constructor, then assigns the error
 * handler, application, image loader and app manager through
 * SnsWeiboDetailPresenter_MembersInjector.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.CommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached here, so each get() yields a fresh presenter and pulls a new value from every
 * provider.
 */
public final class SnsWeiboDetailPresenter_Factory implements Factory<SnsWeiboDetailPresenter> {
  private final Provider<CommentContract.Model> modelProvider;
  private final Provider<CommentContract.View2> rootViewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SnsWeiboDetailPresenter_Factory(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to provideInstance so that construction and injection live in one static method.
   */
  @Override
  public SnsWeiboDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor. It takes the same six providers in the same order.
   */
  public static SnsWeiboDetailPresenter_Factory create(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SnsWeiboDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order matters: the constructor gets only the model and view, and the remaining four fields are
   * filled afterwards, so they are not yet set while the constructor body runs.
   */
  public static SnsWeiboDetailPresenter provideInstance(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SnsWeiboDetailPresenter instance = new SnsWeiboDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter is returned only after all four field injections, so its other methods can
    // rely on these fields.
    SnsWeiboDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SnsWeiboDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SnsWeiboDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SnsWeiboDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
