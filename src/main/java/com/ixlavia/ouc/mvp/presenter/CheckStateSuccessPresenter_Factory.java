/*
 * Builds CheckStateSuccessPresenter objects from six providers that are stored when the factory is
 * made and read only when a presenter is built. A call to get() goes through
 * newCheckStateSuccessPresenter, which passes a model and a View2 to the constructor and then sets
 * four more fields through CheckStateSuccessPresenter_MembersInjector. Creating the factory looks
 * nothing up.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CheckConfirmContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStateSuccessPresenter_Factory implements Factory<CheckStateSuccessPresenter> {
  private final Provider<CheckConfirmContract.Model> modelProvider;

  private final Provider<CheckConfirmContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckStateSuccessPresenter_Factory(Provider<CheckConfirmContract.Model> modelProvider,
      Provider<CheckConfirmContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a fresh presenter and calls each provider's get() once, so three calls give
   * three presenters and three lookups per provider.
   */
  public static CheckStateSuccessPresenter newCheckStateSuccessPresenter(
      Provider<CheckConfirmContract.Model> modelProvider,
      Provider<CheckConfirmContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view are the only constructor inputs, so the constructor must keep taking
    // these two types in this order. The four fields below are not set by this method until the
    // constructor has returned, so the constructor cannot rely on them.
    CheckStateSuccessPresenter instance = new CheckStateSuccessPresenter(modelProvider.get(), repositoryProvider.get());
    // The fields are set in this order: errorHandler, application, imageLoader, appManager. Each
    // is a direct field write, so these fields must stay visible within the package.
    CheckStateSuccessPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get() runs.
   */
  public static CheckStateSuccessPresenter_Factory create(
      Provider<CheckConfirmContract.Model> modelProvider,
      Provider<CheckConfirmContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckStateSuccessPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Delegates to the static builder with the stored providers, so both routes wire a presenter the
   * same way.
   */
  @Override
  public CheckStateSuccessPresenter get() {
    return newCheckStateSuccessPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
