/*
 * Builds StateInfoPresenter instances from a StateInfoContract model and view and four further
 * dependencies. get() calls provide(), and provide() calls the static builder with the six stored
 * providers. The builder constructs the presenter with model and view, then assigns errorHandler,
 * application, imageLoader and appManager in that order through
 * StateInfoPresenter_MembersInjector. Every call produces a distinct instance.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StateInfoContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class StateInfoPresenter_Factory implements Factory {
  /**
   * The two StateInfoContract providers are used for the constructor, and the four that follow are
   * used for field injection.
   */
  private final Provider<StateInfoContract.Model> modelProvider;
  private final Provider<StateInfoContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is checked when the providers are stored. A null provider first shows up as a
   * NullPointerException during provide().
   */
  public StateInfoPresenter_Factory(Provider<StateInfoContract.Model> modelProvider,
      Provider<StateInfoContract.View> viewProvider,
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

  @Override
  public Object get() {
    // Returns the typed presenter as Object to match the raw Factory method.
    return provide();
  }

  /**
   * Static factory method that does exactly what the constructor does.
   */
  public static StateInfoPresenter_Factory create(
      Provider<StateInfoContract.Model> modelProvider,
      Provider<StateInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StateInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static StateInfoPresenter provideStateInfoPresenter(
      Provider<StateInfoContract.Model> modelProvider,
      Provider<StateInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first. The four injected fields are assigned only after
    // the constructor completes, so it cannot use them.
    StateInfoPresenter instance = new StateInfoPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set one by one in this order, each right after its provider's get(). An exception
    // midway leaves the half-filled instance unreturned.
    StateInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StateInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StateInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StateInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Each call builds a new presenter through the static builder.
   */
  public StateInfoPresenter provide() {
    return provideStateInfoPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
