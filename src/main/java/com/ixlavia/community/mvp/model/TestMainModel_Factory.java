/*
 * Creates SnsTestMainModel objects for dagger. get() hands the stored providers to newInstance,
 * which constructs the model from the repository manager and then sets gson and application
 * through SnsTestMainModel_MembersInjector. create() builds the factory from the three providers.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Providers are kept unresolved, so each dependency is fetched only when a model is built.
 */
public final class TestMainModel_Factory implements Factory<SnsTestMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TestMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsTestMainModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TestMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TestMainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call returns a new model and calls every provider's get() once. Injection runs after
   * construction, so the SnsTestMainModel constructor cannot rely on gson or application.
   */
  public static SnsTestMainModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsTestMainModel instance = new SnsTestMainModel(repositoryManagerProvider.get());
    SnsTestMainModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SnsTestMainModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
