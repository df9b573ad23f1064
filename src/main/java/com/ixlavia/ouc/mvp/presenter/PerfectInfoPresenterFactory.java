/*
 * Builds a new PerfectInfoPresenter on every request from six providers stored at construction.
 * The model and view are fetched first and passed to the presenter's constructor. The error
 * handler, application, image loader and app manager are then fetched and written through
 * PerfectInfoPresenterMembersInjector. No provider is called until a presenter is requested, and
 * nothing is cached, so two requests give two separate presenters.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectInfoPresenterFactory implements Factory {
  /**
   * Read once for each presenter built, together with viewProvider, to satisfy the
   * FileUploadContract constructor arguments.
   */
  private final Provider<FileUploadContract.Model> modelProvider;

  private final Provider<FileUploadContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PerfectInfoPresenterFactory(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View> viewProvider,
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
   * The typed entry point; get delegates here, so a caller holding the concrete factory avoids
   * casting the Object that get returns.
   */
  public PerfectInfoPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Does the same as the constructor. Storing the providers does not call them, so a null provider
   * only fails, with a NullPointerException, when a presenter is first built.
   */
  public static PerfectInfoPresenterFactory create(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PerfectInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PerfectInfoPresenter newPresenterInstance(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four injected fields are assigned only after this constructor returns, so code inside
    // the constructor sees them still unset (null).
    PerfectInfoPresenter perfectInfoPresenter = new PerfectInfoPresenter(modelProvider.get(), viewProvider.get());
    // Providers are called in this order: model, view, error handler, application, image loader,
    // app manager. If one throws, the half-built presenter is never returned.
    PerfectInfoPresenterMembersInjector.injectMErrorHandler(perfectInfoPresenter, errorHandlerProvider.get());
    PerfectInfoPresenterMembersInjector.injectMApplication(perfectInfoPresenter, applicationProvider.get());
    PerfectInfoPresenterMembersInjector.injectMImageLoader(perfectInfoPresenter, imageLoaderProvider.get());
    PerfectInfoPresenterMembersInjector.injectMAppManager(perfectInfoPresenter, appManagerProvider.get());
    return perfectInfoPresenter;
  }
}
