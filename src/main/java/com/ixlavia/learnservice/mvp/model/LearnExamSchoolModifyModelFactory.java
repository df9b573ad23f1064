/*
 * Produces LearnExamSchoolModifyModel instances on request from Dagger. get() delegates to
 * getModel(), and getModel() hands the stored providers to the static provideInstance. That method
 * constructs the model with the repository manager and then sets Gson and Application through
 * LearnExamSchoolModifyModelMembersInjector. newInstance builds the factory itself from the same
 * three providers.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnExamSchoolModifyModelFactory implements Factory<LearnExamSchoolModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearnExamSchoolModifyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public LearnExamSchoolModifyModel getModel() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LearnExamSchoolModifyModel get() {
    return getModel();
  }

  public static LearnExamSchoolModifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is the only constructor argument; the other two dependencies arrive
    // by field assignment just after. The result is never reused, so every call yields a separate
    // model.
    LearnExamSchoolModifyModel instance = new LearnExamSchoolModifyModel(repositoryManagerProvider.get());
    LearnExamSchoolModifyModelMembersInjector.injectGson(instance, gsonProvider.get());
    LearnExamSchoolModifyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LearnExamSchoolModifyModelFactory newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearnExamSchoolModifyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
