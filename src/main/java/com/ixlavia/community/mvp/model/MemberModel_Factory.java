/*
 * Builds SnsMemberModel objects through dagger's Factory. get() hands the stored providers to
 * newInstance, which creates the model with the repository manager and then fills gson and
 * application via MemberModel_MembersInjector. create() returns a factory wrapping the three
 * providers.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Providers are kept unresolved, so nothing is fetched until a model is requested.
 */
public final class MemberModel_Factory implements Factory<SnsMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsMemberModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call constructs a new model and calls every provider's get() once. The fields are set
   * only after construction, so the SnsMemberModel constructor sees gson and application unset.
   */
  public static SnsMemberModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsMemberModel instance = new SnsMemberModel(repositoryManagerProvider.get());
    MemberModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MemberModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
