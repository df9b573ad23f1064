/*
 * Builds StateApplyInfoPresenter instances from an UnusedContract.Model and an
 * UnusedContract.View2 plus four further dependencies. The get() method forwards to provide(), and
 * provide() forwards the six stored providers to the static builder. The builder passes model and
 * view to the constructor, then calls StateApplyInfoPresenter_MembersInjector to set errorHandler,
 * application, imageLoader and appManager, in that order. Each call returns a separate instance.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.UnusedContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class StateApplyInfoPresenter_Factory implements Factory {
  /**
   * The model and View2 providers are used for the constructor arguments, and the remaining four
   * are used for field injection.
   */
  private final Provider<UnusedContract.Model> modelProvider;
  private final Provider<UnusedContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without checking them, so a null provider throws a NullPointerException
   * only once provide() calls get() on it.
   */
  public StateApplyInfoPresenter_Factory(Provider<UnusedContract.Model> modelProvider,
      Provider<UnusedContract.View2> viewProvider,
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
    // Exposes the typed provide() result as Object, as the raw Factory type declares.
    return provide();
  }

  /**
   * Equivalent to the constructor, and offered as a static way to obtain the factory.
   */
  public static StateApplyInfoPresenter_Factory create(
      Provider<UnusedContract.Model> modelProvider,
      Provider<UnusedContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StateApplyInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static StateApplyInfoPresenter provideStateApplyInfoPresenter(
      Provider<UnusedContract.Model> modelProvider,
      Provider<UnusedContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view must be resolved before construction because the constructor takes them.
    // Fields injected below are not yet assigned while it runs.
    StateApplyInfoPresenter instance = new StateApplyInfoPresenter(modelProvider.get(), viewProvider.get());
    // The order here is errorHandler, application, imageLoader, appManager. If, for example,
    // applicationProvider.get() fails, the instance holding only errorHandler is discarded.
    StateApplyInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StateApplyInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StateApplyInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StateApplyInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Every call goes through the static builder and therefore creates a new presenter.
   */
  public StateApplyInfoPresenter provide() {
    return provideStateApplyInfoPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
