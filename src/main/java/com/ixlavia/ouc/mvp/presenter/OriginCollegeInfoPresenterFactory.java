/*
 * The instance method get() and the static provideInstance share a single path. get() passes its
 * six stored providers along, and provideInstance asks the model and view providers first, in that
 * order, as constructor arguments. It then asks the error handler, application, image loader and
 * app manager providers, in that order, each through a separate setter call. Every call yields a
 * new OriginCollegeInfoPresenter, and nothing is cached between calls. The static create gives the
 * same result as calling the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.OriginCollegeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OriginCollegeInfoPresenter from an OriginCollegeContract.Model model
 * and an OriginCollegeInfoView view. It then fills the framework fields through
 * OriginCollegeInfoPresenterMembersInjector.
 */
public final class OriginCollegeInfoPresenterFactory implements
    Factory<OriginCollegeInfoPresenter> {
  private final Provider<OriginCollegeContract.Model> modelProvider;
	private final Provider<OriginCollegeContract.OriginCollegeInfoView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Stores the six providers without checking them. A null provider fails only when
	 * provideInstance calls get() on it.
	 */
	public OriginCollegeInfoPresenterFactory(
      Provider<OriginCollegeContract.Model> modelProvider,
      Provider<OriginCollegeContract.OriginCollegeInfoView> viewProvider,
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
   * Builds a fresh OriginCollegeInfoPresenter each time, so each call asks all six providers
   * again.
   */
  @Override
  public OriginCollegeInfoPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OriginCollegeInfoPresenter provideInstance(
      Provider<OriginCollegeContract.Model> modelProvider,
      Provider<OriginCollegeContract.OriginCollegeInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model is obtained before the view. The four
    // framework fields are set only after this constructor returns, so the
    // OriginCollegeInfoPresenter constructor cannot read them.
    OriginCollegeInfoPresenter instance = new OriginCollegeInfoPresenter(modelProvider.get(), viewProvider.get());
    // The setter order matches OriginCollegeInfoPresenterMembersInjector.injectMembers, so both
    // paths ask the providers in the same order.
    OriginCollegeInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OriginCollegeInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OriginCollegeInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OriginCollegeInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers in the same
   * order.
   */
  public static OriginCollegeInfoPresenterFactory create(
      Provider<OriginCollegeContract.Model> modelProvider,
      Provider<OriginCollegeContract.OriginCollegeInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OriginCollegeInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
