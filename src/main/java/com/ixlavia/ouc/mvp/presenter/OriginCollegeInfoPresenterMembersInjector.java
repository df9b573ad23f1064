/*
 * Sets four framework fields on an OriginCollegeInfoPresenter that already exists: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The injector keeps one
 * Provider per field. injectMembers asks each provider once and passes the value to a public
 * static setter, and OriginCollegeInfoPresenterFactory calls these setters directly. The target
 * fields carry an m prefix, so they differ from the field names used by several other presenters
 * in this package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OriginCollegeInfoPresenterMembersInjector implements
    MembersInjector<OriginCollegeInfoPresenter> {
  /**
   * Asks each provider once per call, in a fixed order. A null instance throws
   * NullPointerException after the error handler provider has already been asked.
   */
  @Override
  public void injectMembers(
      OriginCollegeInfoPresenter instance) {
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
	 * Keeps the providers unchecked. A null one fails only inside injectMembers.
	 */
	public OriginCollegeInfoPresenterMembersInjector(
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
   * Writes to mErrorHandler, not errorHandler, so the presenter must declare a field with this
   * exact name that is visible from this package. A null value is stored as it is.
   */
  public static void injectErrorHandler(OriginCollegeInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(OriginCollegeInfoPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OriginCollegeInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(OriginCollegeInfoPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
