/*
 * Builds LiveDetailPresenter instances from six Providers for Dagger. Both get and the static
 * newInstance construct the presenter with the model and view, then fill its error handler,
 * Application, ImageLoader and AppManager through LiveDetailPresenter_MembersInjector. Each get
 * reads every Provider once and returns a new presenter; create builds the factory itself from the
 * same Providers.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  /**
   * Providers, not values, are held, so each get reads the current values.
   */
  private final Provider<LiveDetailContract.Model> modelProvider;

  private final Provider<LiveDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the Providers only; no value is read at this point.
   */
  public LiveDetailPresenter_Factory(
      Provider<LiveDetailContract.Model> modelProvider,
      Provider<LiveDetailContract.View2> viewProvider,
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
  public LiveDetailPresenter get() {
    // Returns a new presenter on every call; no instance is cached.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor with the same arguments.
   */
  public static LiveDetailPresenter_Factory create(
      Provider<LiveDetailContract.Model> modelProvider,
      Provider<LiveDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveDetailPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction must come before the four inject calls because they write fields of the instance;
   * between the two steps errorHandler and the other fields are still null.
   */
  public static LiveDetailPresenter newInstance(
      Provider<LiveDetailContract.Model> modelProvider,
      Provider<LiveDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    LiveDetailPresenter instance =
        new LiveDetailPresenter(modelProvider.get(), viewProvider.get());
    LiveDetailPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LiveDetailPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    LiveDetailPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    LiveDetailPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
