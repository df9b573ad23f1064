/*
 * Produces StudyDiscussionReplyPresenter instances from six providers held since construction.
 * get() passes them to the static newInstance. newInstance obtains the
 * StudyDiscussionReplyUpdateContract Model and View2 for the constructor, then sets the four
 * remaining fields through StudyDiscussionReplyPresenter_MembersInjector. create() is a static
 * form of the constructor, and each get() call builds a fresh presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyUpdateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionReplyPresenter_Factory implements Factory<StudyDiscussionReplyPresenter> {
  /**
   * Supplies StudyDiscussionReplyUpdateContract.Model, used as the first constructor argument.
   */
  private final Provider<StudyDiscussionReplyUpdateContract.Model> viewProvider;

  /**
   * Supplies StudyDiscussionReplyUpdateContract.View2, used as the second constructor argument.
   */
  private final Provider<StudyDiscussionReplyUpdateContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without invoking them; dependencies are fetched only when get() runs.
   */
  public StudyDiscussionReplyPresenter_Factory(
      Provider<StudyDiscussionReplyUpdateContract.Model> viewProvider,
      Provider<StudyDiscussionReplyUpdateContract.View2> modelProvider,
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
  public StudyDiscussionReplyPresenter get() {
    // Reuses the same stored providers on every call, asking each one again.
    return newInstance(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyDiscussionReplyPresenter_Factory create(
      Provider<StudyDiscussionReplyUpdateContract.Model> viewProvider,
      Provider<StudyDiscussionReplyUpdateContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as the public constructor with the arguments in the same order.
    return new StudyDiscussionReplyPresenter_Factory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyDiscussionReplyPresenter newInstance(
      Provider<StudyDiscussionReplyUpdateContract.Model> viewProvider,
      Provider<StudyDiscussionReplyUpdateContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructs first and injects fields afterwards, so the presenter's constructor cannot see
    // errorHandler, application, imageLoader or appManager.
    StudyDiscussionReplyPresenter instance = new StudyDiscussionReplyPresenter(viewProvider.get(), modelProvider.get());
    // Calls get() once per provider per presenter, in the order error handler, application, image
    // loader, app manager.
    StudyDiscussionReplyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
