/*
 * Constructs CoursePresenter objects from six stored providers, using TermCourseContract's Model
 * and View2 for the constructor. get() calls newCoursePresenter, which builds the presenter and
 * then assigns four framework fields via CoursePresenter_MembersInjector. The providers are read
 * only when a presenter is built.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.TermCourseContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<TermCourseContract.Model> modelProvider;

  private final Provider<TermCourseContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoursePresenter_Factory(Provider<TermCourseContract.Model> modelProvider,
      Provider<TermCourseContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Produces a new CoursePresenter on every call and reads each provider once per call.
   */
  public static CoursePresenter newCoursePresenter(Provider<TermCourseContract.Model> modelProvider,
      Provider<TermCourseContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // CoursePresenter's constructor must take a TermCourseContract.Model and then a
    // TermCourseContract.View2, matching these two arguments.
    CoursePresenter instance = new CoursePresenter(modelProvider.get(), repositoryProvider.get());
    // The four field writes follow construction in a set order, so the constructor runs before
    // errorHandler, application, imageLoader or appManager are set here.
    CoursePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoursePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CoursePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoursePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds a factory around the providers; no dependency is created until get() runs.
   */
  public static CoursePresenter_Factory create(Provider<TermCourseContract.Model> modelProvider,
      Provider<TermCourseContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CoursePresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes the stored providers to the static builder, so both paths give equally wired
   * presenters.
   */
  @Override
  public CoursePresenter get() {
    return newCoursePresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
