/*
 * Builds IMTestModel objects for Dagger. get() delegates to newInstance, which calls the
 * constructor with the repository manager and then writes gson and application through
 * IMTestModelMembersInjector. Each call constructs a new IMTestModel, and the factory caches none.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMTestModelFactory
    implements Factory<IMTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMTestModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read at the time of each call rather than at factory construction.
   */
  @Override
  public IMTestModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTestModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMTestModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTestModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor needs only the repository manager; Gson and then Application are set
    // afterwards, so an exception from a provider means no model comes back.
    IMTestModel instance = new IMTestModel(repositoryManagerProvider.get());
    IMTestModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMTestModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
