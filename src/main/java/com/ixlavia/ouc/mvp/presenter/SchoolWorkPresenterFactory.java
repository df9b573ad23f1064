/*
 * Builds SchoolWorkPresenter instances from a StudentCourseContract model and View2 view. It then
 * injects the error handler, application, image loader and app manager via
 * SchoolWorkPresenterMembersInjector. The six providers are captured at construction and each is
 * called once per presenter. Every get call returns a newly constructed object, with no caching.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StudentCourseContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolWorkPresenterFactory implements Factory {
  private final Provider<StudentCourseContract.Model> modelProvider;

  /**
   * Source of the StudentCourseContract.View2 handed to the presenter's constructor.
   */
  private final Provider<StudentCourseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolWorkPresenterFactory(
      Provider<StudentCourseContract.Model> modelProvider,
      Provider<StudentCourseContract.View2> viewProvider,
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
   * Runs the full construction and injection sequence again on each call.
   */
  public SchoolWorkPresenter getPresenter() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  /**
   * Mirrors the constructor; no provider is called and no null check is done until a presenter is
   * built.
   */
  public static SchoolWorkPresenterFactory create(
      Provider<StudentCourseContract.Model> modelProvider,
      Provider<StudentCourseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolWorkPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SchoolWorkPresenter newPresenterInstance(
      Provider<StudentCourseContract.Model> modelProvider,
      Provider<StudentCourseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are fetched in that order for the constructor; the injected fields stay null
    // until the lines below.
    SchoolWorkPresenter schoolWorkPresenter = new SchoolWorkPresenter(modelProvider.get(), viewProvider.get());
    SchoolWorkPresenterMembersInjector.injectMErrorHandler(schoolWorkPresenter, errorHandlerProvider.get());
    SchoolWorkPresenterMembersInjector.injectMApplication(schoolWorkPresenter, applicationProvider.get());
    SchoolWorkPresenterMembersInjector.injectMImageLoader(schoolWorkPresenter, imageLoaderProvider.get());
    // The final injection; a provider that throws here means no presenter is returned.
    SchoolWorkPresenterMembersInjector.injectMAppManager(schoolWorkPresenter, appManagerProvider.get());
    return schoolWorkPresenter;
  }
}
