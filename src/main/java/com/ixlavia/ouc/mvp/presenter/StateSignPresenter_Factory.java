/*
 * Builds StateSignPresenter instances from a StateUploadContract model and view plus four shared
 * dependencies. get() delegates to provide(), which hands the six stored providers to the static
 * builder. The builder calls the constructor with model and view, then sets errorHandler,
 * application, imageLoader and appManager in that order through
 * StateSignPresenter_MembersInjector. Every call creates a fresh presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StateUploadContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class StateSignPresenter_Factory implements Factory {
  /**
   * The StateUploadContract providers supply the constructor, and the other four supply field
   * injection after it.
   */
  private final Provider<StateUploadContract.Model> modelProvider;
  private final Provider<StateUploadContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given. A null one is noticed only when provide() calls get() on it, as
   * a NullPointerException.
   */
  public StateSignPresenter_Factory(Provider<StateUploadContract.Model> modelProvider,
      Provider<StateUploadContract.View> viewProvider,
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
    // Returns the typed provide() result as Object because the raw Factory type requires it.
    return provide();
  }

  /**
   * Static equivalent of the constructor that passes all six providers through unchanged.
   */
  public static StateSignPresenter_Factory create(
      Provider<StateUploadContract.Model> modelProvider,
      Provider<StateUploadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StateSignPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static StateSignPresenter provideStateSignPresenter(
      Provider<StateUploadContract.Model> modelProvider,
      Provider<StateUploadContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first for the constructor. The four fields assigned afterwards
    // are not yet set by this code while it runs.
    StateSignPresenter instance = new StateSignPresenter(modelProvider.get(), viewProvider.get());
    // Each dependency is fetched just before it is stored. If applicationProvider.get() throws,
    // the instance with only errorHandler set is discarded.
    StateSignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StateSignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StateSignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StateSignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds a new presenter on every call via the static builder.
   */
  public StateSignPresenter provide() {
    return provideStateSignPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
