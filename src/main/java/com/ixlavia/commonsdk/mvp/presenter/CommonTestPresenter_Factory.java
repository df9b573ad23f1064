/*
 * Dagger factory that builds a CommonTestPresenter from six providers. get hands them to
 * provideInstance, which constructs the presenter with the model and view and then fills its four
 * remaining fields through CommonTestPresenter_MembersInjector in a fixed order. create only
 * stores the providers, and newCommonTestPresenter builds a presenter with those fields left
 * unset.
 */
package com.ixlavia.commonsdk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonTestPresenter_Factory implements Factory<CommonTestPresenter> {
  /**
   * modelProvider and rootViewProvider feed the constructor; the four providers below feed field
   * injection after construction.
   */
  private final Provider<CommonTestContract.Model> modelProvider;

  private final Provider<CommonTestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommonTestPresenter_Factory(
      Provider<CommonTestContract.Model> modelProvider,
      Provider<CommonTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CommonTestPresenter get() {
    // Each call constructs a new presenter and reads each of the six providers once.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Stores the providers without reading any, so no model or view is obtained until get is called.
   */
  public static CommonTestPresenter_Factory create(
      Provider<CommonTestContract.Model> modelProvider,
      Provider<CommonTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonTestPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CommonTestPresenter provideInstance(
      Provider<CommonTestContract.Model> modelProvider,
      Provider<CommonTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view must be available before construction, and the injected fields are null
    // inside the constructor because they are set only in the steps below.
    CommonTestPresenter instance =
        new CommonTestPresenter(modelProvider.get(), rootViewProvider.get());
    // The order error handler, Application, image loader, app manager matches
    // CommonTestPresenter_MembersInjector.injectMembers, so both paths read the providers in the
    // same sequence.
    CommonTestPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CommonTestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonTestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommonTestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until injected separately.
   */
  public static CommonTestPresenter newCommonTestPresenter(
      CommonTestContract.Model model, CommonTestContract.View rootView) {
    return new CommonTestPresenter(model, rootView);
  }
}
