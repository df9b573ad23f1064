/*
 * Sets four framework fields on a NewActivePresenter that already exists: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The injector keeps one Provider for each field.
 * injectMembers asks each provider for one value and passes it to a public static setter, and
 * NewActivePresenterFactory calls those setters directly.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewActivePresenterMembersInjector implements
    MembersInjector<NewActivePresenter> {
  /**
   * Asks every provider once per call, in a fixed order. With a null instance, the error handler
   * provider is asked before the first assignment throws NullPointerException.
   */
  @Override
  public void injectMembers(
      NewActivePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Keeps the providers without checking them. A null provider is only detected when
	 * injectMembers calls it.
	 */
	public NewActivePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;

  }

  /**
   * Direct write to a field of NewActivePresenter that is visible from this package. A null value
   * is accepted and stored.
   */
  public static void injectErrorHandler(NewActivePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewActivePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewActivePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewActivePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
