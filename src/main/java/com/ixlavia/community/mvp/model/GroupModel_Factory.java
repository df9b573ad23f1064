/*
 * Produces SnsGroupModel objects for dagger. get() delegates to newInstance with the stored
 * providers, which constructs the model from the repository manager and then sets gson and
 * application through GroupModel_MembersInjector. create() builds the factory from the three
 * providers.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Stores providers only, so each dependency is resolved at the moment a model is built.
 */
public final class GroupModel_Factory implements Factory<SnsGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public GroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsGroupModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs a new model per call, then injects the two fields. Because injection follows
   * construction, the SnsGroupModel constructor must not depend on gson or application.
   */
  public static SnsGroupModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsGroupModel instance = new SnsGroupModel(repositoryManagerProvider.get());
    GroupModel_MembersInjector.injectGson(instance, gsonProvider.get());
    GroupModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
