/*
 * Creates NewActivePresenter objects from a NewActiveContract.Model and a NewActiveContract.View2.
 * The constructor receives those two values, and afterwards four framework fields are filled
 * through NewActivePresenterMembersInjector's static setters. get() forwards its six stored
 * providers to the static provideInstance, which carries out both steps. The static create is an
 * alternative to the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewActivePresenterFactory implements
    Factory<NewActivePresenter> {
  private final Provider<NewActiveContract.Model> modelProvider;
	private final Provider<NewActiveContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Stores the providers as given. None is checked or asked for a value here.
	 */
	public NewActivePresenterFactory(
      Provider<NewActiveContract.Model> modelProvider,
      Provider<NewActiveContract.View2> viewProvider,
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
   * Each call builds a new NewActivePresenter and asks all six providers again; no instance is
   * kept between calls.
   */
  @Override
  public NewActivePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NewActivePresenter provideInstance(
      Provider<NewActiveContract.Model> modelProvider,
      Provider<NewActiveContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model is obtained before the view. The four
    // framework fields are still unset during the NewActivePresenter constructor, so that
    // constructor cannot use them.
    NewActivePresenter instance = new NewActivePresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the same order as NewActivePresenterMembersInjector.injectMembers: error
    // handler, application, image loader, app manager.
    NewActivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewActivePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewActivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewActivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with these six providers.
   */
  public static NewActivePresenterFactory create(
      Provider<NewActiveContract.Model> modelProvider,
      Provider<NewActiveContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewActivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
