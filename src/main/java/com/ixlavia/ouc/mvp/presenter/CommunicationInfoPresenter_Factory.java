/*
 * Supplies CommunicationInfoPresenter instances from six stored providers. get(), which here
 * appears before create(), calls newCommunicationInfoPresenter. That method constructs the
 * presenter from a CommunicationInfoContract model and View2, then sets the error handler,
 * application, image loader and app manager through CommunicationInfoPresenter_MembersInjector.
 * Providers are consulted only at build time.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CommunicationInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunicationInfoPresenter_Factory implements Factory<CommunicationInfoPresenter> {
  private final Provider<CommunicationInfoContract.Model> modelProvider;

  private final Provider<CommunicationInfoContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunicationInfoPresenter_Factory(
      Provider<CommunicationInfoContract.Model> modelProvider,
      Provider<CommunicationInfoContract.View2> repositoryProvider,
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
   * Delegates straight to the static builder using the providers held by this factory.
   */
  @Override
  public CommunicationInfoPresenter get() {
    return newCommunicationInfoPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Wraps the six providers in a new factory without calling any of them.
   */
  public static CommunicationInfoPresenter_Factory create(
      Provider<CommunicationInfoContract.Model> modelProvider,
      Provider<CommunicationInfoContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommunicationInfoPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call constructs a new presenter and calls every provider's get() exactly once; two calls
   * mean two presenters and two lookups per provider.
   */
  public static CommunicationInfoPresenter newCommunicationInfoPresenter(
      Provider<CommunicationInfoContract.Model> modelProvider,
      Provider<CommunicationInfoContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view are passed positionally, so the CommunicationInfoPresenter constructor
    // must accept the Model first and the View2 second.
    CommunicationInfoPresenter instance = new CommunicationInfoPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection runs only after the constructor, in this order: errorHandler, application,
    // imageLoader, appManager. None of these fields is set by this method while the constructor
    // runs.
    CommunicationInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommunicationInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CommunicationInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommunicationInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
