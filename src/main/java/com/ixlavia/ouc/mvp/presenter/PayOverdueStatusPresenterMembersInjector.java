/*
 * Sets four framework fields on a PayOverdueStatusPresenter that already exists: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The injector holds one
 * Provider per field. injectMembers asks each provider for a value and routes it through a public
 * static setter, and PayOverdueStatusPresenterFactory calls those setters without an injector. The
 * target fields use the m prefix.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayOverdueStatusPresenterMembersInjector implements
    MembersInjector<PayOverdueStatusPresenter> {
  /**
   * Asks each provider once per call, in the order error handler, application, image loader, app
   * manager. A null instance throws NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(
      PayOverdueStatusPresenter instance) {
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
	 * Keeps the providers without checking them. A null provider is only detected inside
	 * injectMembers.
	 */
	public PayOverdueStatusPresenterMembersInjector(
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
   * Writes to mErrorHandler, so PayOverdueStatusPresenter must declare a field with exactly that
   * name, visible from this package. A null value is accepted.
   */
  public static void injectErrorHandler(PayOverdueStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PayOverdueStatusPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PayOverdueStatusPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PayOverdueStatusPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
