/*
 * Builds StudyDiscussionMyReplyModel instances for Dagger. The factory holds three providers, and
 * each get() call resolves them and produces a fresh model. Construction happens in two steps: the
 * repository manager is passed to the constructor, then Gson and Application are written into
 * fields through the members injector's static helpers.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudyDiscussionMyReplyModelFactory implements Factory<StudyDiscussionMyReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public StudyDiscussionMyReplyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudyDiscussionMyReplyModel get() {
    return newStudyDiscussionMyReplyModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StudyDiscussionMyReplyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {

    return new StudyDiscussionMyReplyModelFactory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  /**
   * The constructor runs before either field is set, so gson and application are still null while
   * it executes, and code that needs them must run after this method returns. Each provider's
   * get() is called once per model built.
   */
  public static StudyDiscussionMyReplyModel newStudyDiscussionMyReplyModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {

    StudyDiscussionMyReplyModel instance = new StudyDiscussionMyReplyModel(repositoryManagerProvider.get());

    StudyDiscussionMyReplyModelMembersInjector.injectGson(instance, gsonProvider.get());
    StudyDiscussionMyReplyModelMembersInjector.injectApplication(instance, applicationProvider.get());

    return instance;
  }
}
