/*
 * Builds RegisterPresenter instances from a HostRegisterContract model and View2 view plus four
 * framework objects. Each get call runs newPresenterInstance, which constructs the presenter and
 * then sets the remaining fields through RegisterPresenterMembersInjector. Providers are stored,
 * not invoked, at construction, and each one is called exactly once per presenter built.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory {
  private final Provider<HostRegisterContract.Model> modelProvider;

  /**
   * Supplies the HostRegisterContract.View2 passed as the presenter's second constructor argument.
   */
  private final Provider<HostRegisterContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenterFactory(
      Provider<HostRegisterContract.Model> modelProvider,
      Provider<HostRegisterContract.View2> viewProvider,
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
   * Fresh presenter per call; to reuse one, a caller must keep the result itself.
   */
  public RegisterPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Same as calling the constructor; it exists as a static alternative and does not validate its
   * arguments.
   */
  public static RegisterPresenterFactory create(
      Provider<HostRegisterContract.Model> modelProvider,
      Provider<HostRegisterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RegisterPresenter newPresenterInstance(
      Provider<HostRegisterContract.Model> modelProvider,
      Provider<HostRegisterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Because injection follows construction, the presenter's constructor cannot rely on the error
    // handler, application, image loader or app manager.
    RegisterPresenter registerPresenter = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is injected first; the injection order matters only if a provider's get
    // has side effects.
    RegisterPresenterMembersInjector.injectMErrorHandler(registerPresenter, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectMApplication(registerPresenter, applicationProvider.get());
    RegisterPresenterMembersInjector.injectMImageLoader(registerPresenter, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectMAppManager(registerPresenter, appManagerProvider.get());
    return registerPresenter;
  }
}
