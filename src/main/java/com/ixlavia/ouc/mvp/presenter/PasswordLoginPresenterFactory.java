/*
 * Creates PasswordLoginPresenter objects from a UserProfileContract.Model and a
 * UserProfileContract.View2. The constructor receives those two values, and then four framework
 * fields are set through the static setters of PasswordLoginPresenterMembersInjector. get() passes
 * the six stored providers to the static provideInstance, which does both steps. The static create
 * is an alternative to the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.UserProfileContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordLoginPresenterFactory implements
    Factory<PasswordLoginPresenter> {
  private final Provider<UserProfileContract.Model> modelProvider;
	private final Provider<UserProfileContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Keeps the six providers without checking them. No value is requested until get() or
	 * provideInstance runs.
	 */
	public PasswordLoginPresenterFactory(
      Provider<UserProfileContract.Model> modelProvider,
      Provider<UserProfileContract.View2> viewProvider,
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
   * Returns a new PasswordLoginPresenter on every call and caches nothing, so all six providers
   * are asked again each time.
   */
  @Override
  public PasswordLoginPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PasswordLoginPresenter provideInstance(
      Provider<UserProfileContract.Model> modelProvider,
      Provider<UserProfileContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, because arguments are evaluated left
    // to right. The injected fields are still unset during the PasswordLoginPresenter constructor,
    // so that constructor cannot rely on them.
    PasswordLoginPresenter instance = new PasswordLoginPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the same order as PasswordLoginPresenterMembersInjector.injectMembers:
    // error handler, application, image loader, app manager.
    PasswordLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PasswordLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PasswordLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PasswordLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with these six providers in the same order.
   */
  public static PasswordLoginPresenterFactory create(
      Provider<UserProfileContract.Model> modelProvider,
      Provider<UserProfileContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PasswordLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
