/*
 * Builds SettingPresenter instances, wiring them from VersionContract model and view providers
 * plus four shared dependencies. get() delegates to provide(), which calls the static builder with
 * the stored providers. The builder runs the constructor with the model and view, then sets
 * errorHandler, application, imageLoader and appManager in that order through
 * SettingPresenter_MembersInjector. A new presenter results from every call.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.VersionContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory {
  /**
   * The model and view providers are consumed by the constructor, and the other four by the
   * injector calls that follow it.
   */
  private final Provider<VersionContract.Model> modelProvider;
  private final Provider<VersionContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made here, so a missing provider surfaces only later, as a
   * NullPointerException inside provideSettingPresenter.
   */
  public SettingPresenter_Factory(Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> viewProvider,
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
    // The raw Factory interface requires an Object return, so the typed result from provide() is
    // widened.
    return provide();
  }

  /**
   * Static shortcut that forwards all six providers unchanged to the constructor.
   */
  public static SettingPresenter_Factory create(Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter and fills its injected fields.
  public static SettingPresenter provideSettingPresenter(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only model and view. The four injected fields are still unset by
    // this code while it runs.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    // Each dependency is fetched with its own get() call just before it is stored. An exception
    // from any of them abandons the partly filled presenter.
    SettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to the static builder, which constructs a fresh SettingPresenter on each call.
   */
  public SettingPresenter provide() {
    return provideSettingPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
