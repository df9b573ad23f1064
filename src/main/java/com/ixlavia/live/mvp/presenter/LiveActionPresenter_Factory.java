/*
 * Builds LiveActionPresenter instances from six Providers held as final fields, as a Dagger
 * Factory. get delegates to the static newInstance, which reads each Provider once, passes the
 * model and view to the constructor, then writes the error handler, Application, ImageLoader and
 * AppManager into the new presenter through LiveActionPresenter_MembersInjector. create is the
 * static way to build the factory from the same six Providers.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveActionPresenter_Factory implements Factory<LiveActionPresenter> {
  /**
   * Providers are kept rather than their values, so the values are read again on each get.
   */
  private final Provider<LiveActionContract.Model> modelProvider;

  private final Provider<LiveActionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the Providers; nothing is read from them until get is called.
   */
  public LiveActionPresenter_Factory(
      Provider<LiveActionContract.Model> modelProvider,
      Provider<LiveActionContract.View2> viewProvider,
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
  public LiveActionPresenter get() {
    // No caching here: each call constructs and injects a new presenter.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static LiveActionPresenter_Factory create(
      Provider<LiveActionContract.Model> modelProvider,
      Provider<LiveActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveActionPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Model and view go to the constructor first because the presenter needs them to exist; the
   * other four are field writes that can only follow construction, so errorHandler and the rest
   * stay null until their inject call has run.
   */
  public static LiveActionPresenter newInstance(
      Provider<LiveActionContract.Model> modelProvider,
      Provider<LiveActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    LiveActionPresenter instance =
        new LiveActionPresenter(modelProvider.get(), viewProvider.get());
    LiveActionPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LiveActionPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    LiveActionPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    LiveActionPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
