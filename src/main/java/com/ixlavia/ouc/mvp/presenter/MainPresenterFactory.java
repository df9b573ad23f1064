/*
 * Creates MainPresenter objects in two stages. First the constructor receives a
 * SettingsContract.Model and a SettingsContract.View2. Then four framework fields are set through
 * the static setters of MainPresenterMembersInjector. The instance method get() passes its six
 * stored providers to the static provideInstance, which does all the work. The static create is an
 * alternative to calling the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.SettingsContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements
    Factory<MainPresenter> {
  private final Provider<SettingsContract.Model> modelProvider;
	private final Provider<SettingsContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Keeps the six providers without checking them. None of them is asked for a value until get()
	 * or provideInstance runs.
	 */
	public MainPresenterFactory(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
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
   * Builds a fresh MainPresenter on every call and caches nothing, so each call asks all six
   * providers for a value again.
   */
  @Override
  public MainPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MainPresenter provideInstance(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. The four injected fields are still unset while the MainPresenter constructor runs,
    // so that constructor cannot rely on them.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the same order as MainPresenterMembersInjector.injectMembers: error
    // handler, application, image loader, app manager.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers in the same
   * order.
   */
  public static MainPresenterFactory create(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
