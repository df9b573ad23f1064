/*
 * Builds ActivityAssignNameModel objects for Dagger. get() hands the three stored providers to
 * newInstance, which calls the constructor with the repository manager and then writes the gson
 * and application fields through ActivityAssignNameModelMembersInjector. Each get() call
 * constructs a separate model, and the factory caches nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ActivityAssignNameModelFactory
    implements Factory<ActivityAssignNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivityAssignNameModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read when get() runs, not when the factory is built, so the model receives
   * whatever each provider returns at that moment.
   */
  @Override
  public ActivityAssignNameModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ActivityAssignNameModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActivityAssignNameModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ActivityAssignNameModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is taken first because the constructor needs it; Gson and then
    // Application follow, and a provider that throws stops the build with no model returned.
    ActivityAssignNameModel instance =
        new ActivityAssignNameModel(repositoryManagerProvider.get());
    ActivityAssignNameModelMembersInjector.injectGson(instance, gsonProvider.get());
    ActivityAssignNameModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
