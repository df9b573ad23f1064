/*
 * Sets the four framework fields of a NoSignUpPresenter after construction: error handler,
 * Application, ImageLoader and AppManager. One Provider is stored per field. injectMembers asks
 * each provider for a value and routes it through a public static setter, and
 * NoSignUpPresenterFactory calls those same setters without creating an injector.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoSignUpPresenterMembersInjector implements
    MembersInjector<NoSignUpPresenter> {
  /**
   * Asks each provider once per call, in the order error handler, application, image loader, app
   * manager. A null instance throws NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(
      NoSignUpPresenter instance) {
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
	 * Saves the providers without checks, so a null provider fails only inside injectMembers.
	 */
	public NoSignUpPresenterMembersInjector(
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
   * Plain field assignment. NoSignUpPresenter must expose errorHandler to this package, and a null
   * argument is stored as it is.
   */
  public static void injectErrorHandler(NoSignUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoSignUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoSignUpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoSignUpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
