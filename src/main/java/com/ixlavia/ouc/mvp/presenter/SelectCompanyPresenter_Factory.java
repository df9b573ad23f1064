/*
 * Builds SelectCompanyPresenter instances on request. The factory keeps six providers, get()
 * forwards to provide(), and provide() passes them to the static builder. The builder takes the
 * model and view first and gives them to the presenter constructor. It then asks the other four
 * providers in turn and writes each result into a presenter field through
 * SelectCompanyPresenter_MembersInjector. Each call yields a new presenter, and the injected
 * fields are set only after the constructor has returned.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CompanyContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class SelectCompanyPresenter_Factory implements Factory {
  /**
   * The two CompanyContract providers feed the constructor, and the remaining four feed field
   * injection after it.
   */
  private final Provider<CompanyContract.Model> modelProvider;
  private final Provider<CompanyContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored unchecked, so a null one fails with a NullPointerException only when
   * provide() calls its get(), not here.
   */
  public SelectCompanyPresenter_Factory(Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> viewProvider,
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
    // Returns the typed presenter as Object because the class implements the raw Factory type.
    return provide();
  }

  /**
   * A static entry point that does the same as calling the constructor with the same six
   * providers.
   */
  public static SelectCompanyPresenter_Factory create(Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectCompanyPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static SelectCompanyPresenter provideSelectCompanyPresenter(
      Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first because the constructor needs them. The constructor cannot
    // rely on errorHandler, application, imageLoader or appManager, because those are assigned
    // only below.
    SelectCompanyPresenter instance = new SelectCompanyPresenter(modelProvider.get(), viewProvider.get());
    // The fields are filled in a fixed order, each from its own get() call. If
    // imageLoaderProvider.get() throws, the instance that already holds errorHandler and
    // application is dropped and nothing is returned.
    SelectCompanyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectCompanyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectCompanyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCompanyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Hands the stored providers to the static builder, so repeated calls never share a presenter
   * built here.
   */
  public SelectCompanyPresenter provide() {
    return provideSelectCompanyPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
