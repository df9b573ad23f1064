/*
 * Creates a PhoneLoginPresenter on each get call, wiring it with a TeacherSignContract model and
 * view plus four shared framework objects. getPresenter and get both go through the static
 * newPresenterInstance. That method builds the presenter from the model and view and then sets the
 * remaining fields via PhoneLoginPresenterMembersInjector. The providers are only stored at
 * creation and are queried anew for every presenter, so whether dependencies are shared depends on
 * each provider.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.TeacherSignContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenterFactory implements Factory {
  /**
   * Supplies the TeacherSignContract model that becomes the first constructor argument of each
   * presenter.
   */
  private final Provider<TeacherSignContract.Model> modelProvider;

  private final Provider<TeacherSignContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneLoginPresenterFactory(
      Provider<TeacherSignContract.Model> modelProvider,
      Provider<TeacherSignContract.View> viewProvider,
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

  /**
   * Does no caching: every call runs newPresenterInstance again and queries all six providers once
   * more.
   */
  public PhoneLoginPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * A static alternative to the constructor with identical behaviour; no provider is invoked here.
   */
  public static PhoneLoginPresenterFactory create(
      Provider<TeacherSignContract.Model> modelProvider,
      Provider<TeacherSignContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so it can build a presenter from any set of providers without a factory instance.
   */
  public static PhoneLoginPresenter newPresenterInstance(
      Provider<TeacherSignContract.Model> modelProvider,
      Provider<TeacherSignContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields set by the injector are still null during this constructor call, because injection
    // happens on the following lines.
    PhoneLoginPresenter phoneLoginPresenter = new PhoneLoginPresenter(modelProvider.get(), viewProvider.get());
    PhoneLoginPresenterMembersInjector.injectMErrorHandler(phoneLoginPresenter, errorHandlerProvider.get());
    PhoneLoginPresenterMembersInjector.injectMApplication(phoneLoginPresenter, applicationProvider.get());
    PhoneLoginPresenterMembersInjector.injectMImageLoader(phoneLoginPresenter, imageLoaderProvider.get());
    // The app manager is the last dependency fetched; once this returns, all four injected fields
    // hold whatever their providers returned.
    PhoneLoginPresenterMembersInjector.injectMAppManager(phoneLoginPresenter, appManagerProvider.get());
    return phoneLoginPresenter;
  }
}
