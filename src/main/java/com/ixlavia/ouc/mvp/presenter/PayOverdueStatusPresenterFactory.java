/*
 * Creates PayOverdueStatusPresenter objects from a ProfileContract.Model and a
 * ProfileContract.View2. The presenter is built through its constructor, and then four framework
 * fields are set with the static setters of PayOverdueStatusPresenterMembersInjector. get()
 * forwards its six stored providers to the static provideInstance, which carries out both stages.
 * The static create wraps the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ProfileContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayOverdueStatusPresenterFactory implements
    Factory<PayOverdueStatusPresenter> {
  private final Provider<ProfileContract.Model> modelProvider;
	private final Provider<ProfileContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Saves the six providers without checking them. Nothing is asked of them until a presenter is
	 * built.
	 */
	public PayOverdueStatusPresenterFactory(
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View2> viewProvider,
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
   * Builds a new PayOverdueStatusPresenter on each call and keeps none, so every call asks all six
   * providers again.
   */
  @Override
  public PayOverdueStatusPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PayOverdueStatusPresenter provideInstance(
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model is obtained before the view. The four
    // framework fields are still unset while the PayOverdueStatusPresenter constructor runs, so
    // that constructor cannot use them.
    PayOverdueStatusPresenter instance = new PayOverdueStatusPresenter(modelProvider.get(), viewProvider.get());
    // These setters follow the order of PayOverdueStatusPresenterMembersInjector.injectMembers, so
    // both paths ask the providers in the same sequence.
    PayOverdueStatusPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayOverdueStatusPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayOverdueStatusPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayOverdueStatusPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor directly with the same providers in the same
   * order.
   */
  public static PayOverdueStatusPresenterFactory create(
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayOverdueStatusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
