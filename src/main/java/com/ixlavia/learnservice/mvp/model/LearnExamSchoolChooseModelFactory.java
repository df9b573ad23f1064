/*
 * Creates LearnExamSchoolChooseModel objects for Dagger. The factory keeps three providers. Every
 * get() goes through getModel() to the static provideInstance, which builds the model from the
 * repository manager. It then injects Gson and Application with
 * LearnExamSchoolChooseModelMembersInjector before returning it. newInstance just calls the
 * constructor with the same providers.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnExamSchoolChooseModelFactory implements Factory<LearnExamSchoolChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearnExamSchoolChooseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public LearnExamSchoolChooseModel getModel() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LearnExamSchoolChooseModel get() {
    return getModel();
  }

  public static LearnExamSchoolChooseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each call asks all three providers again and returns a fresh model; the injector calls must
    // follow construction because they write fields on the instance created here.
    LearnExamSchoolChooseModel instance = new LearnExamSchoolChooseModel(repositoryManagerProvider.get());
    LearnExamSchoolChooseModelMembersInjector.injectGson(instance, gsonProvider.get());
    LearnExamSchoolChooseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LearnExamSchoolChooseModelFactory newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearnExamSchoolChooseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
