/*
 * Builds ForgetPasswordPresenter objects from six providers stored when the factory is made. get()
 * calls newForgetPasswordPresenter. That method constructs the presenter from an AccountContract
 * Model and View2, then sets the error handler, application, image loader and app manager through
 * ForgetPasswordPresenter_MembersInjector. No provider is touched until a presenter is requested.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<AccountContract.Model> modelProvider;

  private final Provider<AccountContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPasswordPresenter_Factory(Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View2> repositoryProvider,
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
   * Each call returns a fresh presenter and calls every provider's get() once, so repeated calls
   * never share an instance through this method.
   */
  public static ForgetPasswordPresenter newForgetPasswordPresenter(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The AccountContract.Model and View2 are passed positionally, so the constructor must accept
    // them in this order.
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), repositoryProvider.get());
    // These four writes follow the constructor in a fixed order, so none of these fields is set by
    // this method while the constructor runs.
    ForgetPasswordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creates a factory holding the providers; nothing is looked up yet.
   */
  public static ForgetPasswordPresenter_Factory create(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPasswordPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Delegates to the static builder with the stored providers.
   */
  @Override
  public ForgetPasswordPresenter get() {
    return newForgetPasswordPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
