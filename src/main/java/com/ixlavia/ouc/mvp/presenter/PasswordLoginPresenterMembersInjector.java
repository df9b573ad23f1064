/*
 * Sets the four framework fields of a PasswordLoginPresenter after construction: error handler,
 * Application, ImageLoader and AppManager. One Provider is stored per field. injectMembers draws a
 * value from each provider and hands it to a public static setter, and
 * PasswordLoginPresenterFactory reuses those setters directly. The fields written are the
 * m-prefixed ones.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordLoginPresenterMembersInjector implements
    MembersInjector<PasswordLoginPresenter> {
  /**
   * Each provider is asked once per call, in a fixed order. A null instance throws
   * NullPointerException on the first assignment, after the first provider has been asked.
   */
  @Override
  public void injectMembers(
      PasswordLoginPresenter instance) {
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
	 * Stores the providers as given, without checks. A null provider fails only when injectMembers
	 * runs.
	 */
	public PasswordLoginPresenterMembersInjector(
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
   * Assigns mErrorHandler directly, so PasswordLoginPresenter must declare that exact field name,
   * visible from this package. There is no null check.
   */
  public static void injectErrorHandler(PasswordLoginPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PasswordLoginPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PasswordLoginPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PasswordLoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
