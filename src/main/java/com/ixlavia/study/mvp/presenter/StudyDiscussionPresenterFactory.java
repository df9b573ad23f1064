/*
 * Builds a StudyDiscussionPresenter for Dagger. The model and the View2 go in through the
 * constructor, and the error handler, application, image loader and app manager are set afterwards
 * through StudyDiscussionPresenterMembersInjector. The factory holds six providers and calls get()
 * on each of them every time a presenter is requested, so whether any dependency is shared between
 * presenters depends on how its provider is scoped.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionPresenterFactory implements Factory<StudyDiscussionPresenter> {
  private final Provider<StudyDiscussionContract.Model> modelProvider;

  /**
   * Despite its name, this provider supplies the View2 side of the contract, which becomes the
   * presenter's second constructor argument.
   */
  private final Provider<StudyDiscussionContract.View2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudyDiscussionPresenterFactory(
      Provider<StudyDiscussionContract.Model> modelProvider,
      Provider<StudyDiscussionContract.View2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static method, so the graph and any direct caller go through the same
   * construction steps.
   */
  @Override
  public StudyDiscussionPresenter get() {
    return provideStudyDiscussionPresenter(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StudyDiscussionPresenter provideStudyDiscussionPresenter(
      Provider<StudyDiscussionContract.Model> modelProvider,
      Provider<StudyDiscussionContract.View2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter has to exist before the member injections run, so the four injected fields are
    // still null while its constructor runs.
    StudyDiscussionPresenter instance = new StudyDiscussionPresenter(modelProvider.get(), secondModelProvider.get());
    StudyDiscussionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyDiscussionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StudyDiscussionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyDiscussionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() is called.
   */
  public static StudyDiscussionPresenterFactory create(
      Provider<StudyDiscussionContract.Model> modelProvider,
      Provider<StudyDiscussionContract.View2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StudyDiscussionPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
