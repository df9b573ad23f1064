/*
 * Sets four framework fields of a MessageNoticePresenter after construction: error handler,
 * Application, ImageLoader and AppManager. One Provider is stored per field. injectMembers draws a
 * value from each and hands it to a public static setter, and MessageNoticePresenterFactory reuses
 * those setters without creating an injector.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterMembersInjector implements
    MembersInjector<MessageNoticePresenter> {
  /**
   * Each provider is asked once per call, in the order error handler, application, image loader,
   * app manager. A null instance throws NullPointerException on the first assignment, after the
   * first provider has been asked.
   */
  @Override
  public void injectMembers(
      MessageNoticePresenter instance) {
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
	 * Stores the providers without checks. A null one fails only when injectMembers calls get() on
	 * it.
	 */
	public MessageNoticePresenterMembersInjector(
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
   * Assigns directly to a field of MessageNoticePresenter that is visible from this package, with
   * no null check on either argument.
   */
  public static void injectErrorHandler(MessageNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageNoticePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessageNoticePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessageNoticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
