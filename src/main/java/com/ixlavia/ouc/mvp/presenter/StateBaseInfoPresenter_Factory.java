/*
 * Builds StateBaseInfoPresenter instances wired to a FormSubmitContract model and view plus four
 * common dependencies. The factory keeps six providers, get() delegates to provide(), and
 * provide() delegates to the static builder. The builder constructs the presenter from model and
 * view, then sets errorHandler, application, imageLoader and appManager through
 * StateBaseInfoPresenter_MembersInjector in that fixed order. A new presenter comes back from
 * every call.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.FormSubmitContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class StateBaseInfoPresenter_Factory implements Factory {
  /**
   * The FormSubmitContract providers supply constructor arguments, and the other four supply field
   * values after construction.
   */
  private final Provider<FormSubmitContract.Model> modelProvider;
  private final Provider<FormSubmitContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Accepts the providers as given, so a null one fails only when the builder calls get() on it,
   * with a NullPointerException.
   */
  public StateBaseInfoPresenter_Factory(Provider<FormSubmitContract.Model> modelProvider,
      Provider<FormSubmitContract.View> viewProvider,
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
    // Because the class implements the raw Factory type, the result of provide() is returned as
    // Object.
    return provide();
  }

  /**
   * Static alternative to the constructor that passes the six providers through unchanged.
   */
  public static StateBaseInfoPresenter_Factory create(
      Provider<FormSubmitContract.Model> modelProvider,
      Provider<FormSubmitContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StateBaseInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static StateBaseInfoPresenter provideStateBaseInfoPresenter(
      Provider<FormSubmitContract.Model> modelProvider,
      Provider<FormSubmitContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view reach the constructor. Code inside it must not depend on the four fields
    // assigned after it.
    StateBaseInfoPresenter instance = new StateBaseInfoPresenter(modelProvider.get(), viewProvider.get());
    // Each get() runs immediately before its assignment. If appManagerProvider.get() throws, the
    // presenter already holding the other three fields is dropped and nothing is returned.
    StateBaseInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StateBaseInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StateBaseInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StateBaseInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Passes the stored providers to the static builder, which never reuses an earlier instance.
   */
  public StateBaseInfoPresenter provide() {
    return provideStateBaseInfoPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
