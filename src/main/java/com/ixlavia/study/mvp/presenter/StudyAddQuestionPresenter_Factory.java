/*
 * Builds a StudyAddQuestionPresenter on demand from six Provider objects stored at construction.
 * get() hands the stored providers to the static newInstance. newInstance fetches the
 * StudyUploadContract Model and View2 for the presenter's constructor. It then sets the error
 * handler, application, image loader and app manager through
 * StudyAddQuestionPresenter_MembersInjector. create() wraps the constructor, and each get() call
 * constructs a new presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyUploadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyAddQuestionPresenter_Factory implements Factory<StudyAddQuestionPresenter> {
  /**
   * Supplies StudyUploadContract.Model, which newInstance passes as the first constructor
   * argument.
   */
  private final Provider<StudyUploadContract.Model> viewProvider;

  /**
   * Supplies StudyUploadContract.View2, which is passed as the second constructor argument.
   */
  private final Provider<StudyUploadContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them until get(), so a provider that cannot supply
   * its value fails at get() rather than here.
   */
  public StudyAddQuestionPresenter_Factory(
      Provider<StudyUploadContract.Model> viewProvider,
      Provider<StudyUploadContract.View2> modelProvider,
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
  public StudyAddQuestionPresenter get() {
    return newInstance(viewProvider, modelProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  public static StudyAddQuestionPresenter_Factory create(
      Provider<StudyUploadContract.Model> viewProvider,
      Provider<StudyUploadContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StudyAddQuestionPresenter_Factory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyAddQuestionPresenter newInstance(
      Provider<StudyUploadContract.Model> viewProvider,
      Provider<StudyUploadContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter is constructed before any inject call, so its four injected fields are still
    // unset while its constructor runs.
    StudyAddQuestionPresenter instance = new StudyAddQuestionPresenter(viewProvider.get(), modelProvider.get());
    // Each provider's get() is called once per presenter, in the order error handler, application,
    // image loader, app manager.
    StudyAddQuestionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
