/*
 * Builds IMTagModel objects for Dagger. get() passes the stored providers to newInstance, which
 * constructs the model with the repository manager and then sets gson and application through
 * IMTagModelMembersInjector. Each call yields a new model that no other caller shares.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMTagModelFactory
    implements Factory<IMTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMTagModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are queried on every get(), not once at factory construction.
   */
  @Override
  public IMTagModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTagModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMTagModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTagModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor takes the repository manager; Gson and then Application are assigned
    // afterwards, and if any provider throws, no model is returned.
    IMTagModel instance = new IMTagModel(repositoryManagerProvider.get());
    IMTagModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMTagModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
