/*
 * Builds StudyEboardPresenter instances from six providers kept since construction. get() forwards
 * them to the static newInstance, which takes the StudyEboardContract Model and View2 for the
 * constructor. It then sets the remaining four fields through
 * StudyEboardPresenter_MembersInjector. create() is a static way to call the constructor, and
 * every get() returns a newly constructed presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyEboardPresenter_Factory implements Factory<StudyEboardPresenter> {
  /**
   * Supplies StudyEboardContract.Model, the first constructor argument.
   */
  private final Provider<StudyEboardContract.Model> viewProvider;

  /**
   * Supplies StudyEboardContract.View2, the second constructor argument.
   */
  private final Provider<StudyEboardContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers only; nothing is fetched until get().
   */
  public StudyEboardPresenter_Factory(
      Provider<StudyEboardContract.Model> viewProvider,
      Provider<StudyEboardContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StudyEboardPresenter get() {
    // Uses the same stored providers on every call, asking each one again.
    return newInstance(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyEboardPresenter_Factory create(
      Provider<StudyEboardContract.Model> viewProvider,
      Provider<StudyEboardContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the public constructor, with the arguments in the same order.
    return new StudyEboardPresenter_Factory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyEboardPresenter newInstance(
      Provider<StudyEboardContract.Model> viewProvider,
      Provider<StudyEboardContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter exists before injection, so the four fields set below are unset during its
    // constructor.
    StudyEboardPresenter instance = new StudyEboardPresenter(viewProvider.get(), modelProvider.get());
    // Each provider is asked once, in the order error handler, application, image loader, app
    // manager.
    StudyEboardPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyEboardPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StudyEboardPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyEboardPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
