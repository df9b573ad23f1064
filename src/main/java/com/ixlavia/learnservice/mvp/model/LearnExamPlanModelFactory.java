/*
 * Supplies LearnExamPlanModel instances to Dagger from a repository-manager provider, a Gson
 * provider and an Application provider. get() delegates to getModel(), which calls the static
 * provideInstance. That method constructs the model and then fills its two remaining fields
 * through LearnExamPlanModelMembersInjector. newInstance is a static shortcut to the constructor.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnExamPlanModelFactory implements Factory<LearnExamPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearnExamPlanModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public LearnExamPlanModel getModel() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LearnExamPlanModel get() {
    return getModel();
  }

  public static LearnExamPlanModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and only takes the repository manager; gson and application stay
    // unset until the next two lines run. A new model is built on every call.
    LearnExamPlanModel instance = new LearnExamPlanModel(repositoryManagerProvider.get());
    LearnExamPlanModelMembersInjector.injectGson(instance, gsonProvider.get());
    LearnExamPlanModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LearnExamPlanModelFactory newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearnExamPlanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
