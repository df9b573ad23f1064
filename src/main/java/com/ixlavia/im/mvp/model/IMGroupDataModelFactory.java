/*
 * Builds IMGroupDataModel objects for Dagger. get() forwards the stored providers to newInstance,
 * which constructs the model with the repository manager and then sets gson and application using
 * IMGroupDataModelMembersInjector. Every call returns a new model, because the factory stores
 * providers, not instances.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMGroupDataModelFactory
    implements Factory<IMGroupDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMGroupDataModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are resolved at call time, so each model reflects what the providers return
   * when get() runs.
   */
  @Override
  public IMGroupDataModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMGroupDataModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMGroupDataModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMGroupDataModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor needs the repository manager first; Gson and then Application are assigned
    // after it, and a throwing provider ends the build with no model returned.
    IMGroupDataModel instance = new IMGroupDataModel(repositoryManagerProvider.get());
    IMGroupDataModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMGroupDataModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
