/*
 * Creates NoSignUpPresenter objects from a CourseChoiceContract.Model and a
 * CourseChoiceContract.View2. The constructor takes those two, and then the static setters of
 * NoSignUpPresenterMembersInjector fill four framework fields. get() hands its six stored
 * providers to the static provideInstance, which performs the construction and then the field
 * setting. The static create wraps the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseChoiceContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoSignUpPresenterFactory implements
    Factory<NoSignUpPresenter> {
  private final Provider<CourseChoiceContract.Model> modelProvider;
	private final Provider<CourseChoiceContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Stores the six providers without checking them. No value is requested until a presenter is
	 * built.
	 */
	public NoSignUpPresenterFactory(
      Provider<CourseChoiceContract.Model> modelProvider,
      Provider<CourseChoiceContract.View2> viewProvider,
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
   * Builds a separate NoSignUpPresenter on every call without caching one, so each call asks all
   * six providers again.
   */
  @Override
  public NoSignUpPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NoSignUpPresenter provideInstance(
      Provider<CourseChoiceContract.Model> modelProvider,
      Provider<CourseChoiceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, because arguments are evaluated left
    // to right. The four framework fields are still unset while the NoSignUpPresenter constructor
    // runs, so that constructor cannot use them.
    NoSignUpPresenter instance = new NoSignUpPresenter(modelProvider.get(), viewProvider.get());
    // These setters follow the order of NoSignUpPresenterMembersInjector.injectMembers, so both
    // paths ask the providers in the same sequence.
    NoSignUpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoSignUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NoSignUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoSignUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same providers in the same order.
   */
  public static NoSignUpPresenterFactory create(
      Provider<CourseChoiceContract.Model> modelProvider,
      Provider<CourseChoiceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoSignUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
