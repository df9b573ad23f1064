/*
 * Creates StudyDiscussionReplyDetailPresenter instances from six stored providers. get() delegates
 * to the static newInstance, which calls the presenter constructor with the
 * StudyReplyDetailContract Model and View2. It then fills the remaining four fields through
 * StudyDiscussionReplyDetailPresenter_MembersInjector. create() is a static wrapper around the
 * constructor; the factory keeps no other state, and every get() yields a new presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyReplyDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionReplyDetailPresenter_Factory implements Factory<StudyDiscussionReplyDetailPresenter> {
  /**
   * supplies StudyReplyDetailContract.Model, which fills the first constructor argument.
   */
  private final Provider<StudyReplyDetailContract.Model> modelProvider;

  /**
   * supplies StudyReplyDetailContract.View2, which fills the second constructor argument.
   */
  private final Provider<StudyReplyDetailContract.View2> viewProvider;

  /**
   * This and the next three providers feed field injection after construction, not the
   * constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory fetches no dependencies.
   */
  public StudyDiscussionReplyDetailPresenter_Factory(
      Provider<StudyReplyDetailContract.Model> modelProvider,
      Provider<StudyReplyDetailContract.View2> viewProvider,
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
  public StudyDiscussionReplyDetailPresenter get() {
    // Passes the same stored providers each time, so each call asks every provider once more;
    // whether the dependencies are shared depends on those providers.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyDiscussionReplyDetailPresenter_Factory create(
      Provider<StudyReplyDetailContract.Model> modelProvider,
      Provider<StudyReplyDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the public constructor with the same arguments in the same order.
    return new StudyDiscussionReplyDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyDiscussionReplyDetailPresenter newInstance(
      Provider<StudyReplyDetailContract.Model> modelProvider,
      Provider<StudyReplyDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection comes first, so the four fields set below are not yet available inside
    // the presenter's constructor.
    StudyDiscussionReplyDetailPresenter instance = new StudyDiscussionReplyDetailPresenter(modelProvider.get(), viewProvider.get());
    // Sets errorHandler, application, imageLoader and appManager in that order, each from one
    // provider get() call.
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
