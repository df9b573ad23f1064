/*
 * Builds SnsCommunityModel objects through dagger's Factory interface. get() passes the three
 * stored providers to newInstance, which constructs the model with the repository manager and then
 * sets its gson and application fields through CommunityModel_MembersInjector. create() wraps the
 * providers in a new factory.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Holds only providers, not values, so nothing is resolved until get() or newInstance runs.
 */
public final class CommunityModel_Factory implements Factory<SnsCommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CommunityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsCommunityModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommunityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and calls get() once on every provider. The fields are written
   * only after the constructor returns, so the model's constructor cannot use gson or application.
   */
  public static SnsCommunityModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsCommunityModel instance = new SnsCommunityModel(repositoryManagerProvider.get());
    CommunityModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CommunityModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
