/*
 * Builds SnsPublishModel objects through dagger's Factory interface. get() passes the stored
 * providers to newInstance, which constructs the model with the repository manager and then sets
 * gson and application via PublishModel_MembersInjector. create() wraps the three providers in a
 * factory.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Keeps providers rather than values, so resolution is deferred until get() or newInstance runs.
 */
public final class PublishModel_Factory implements Factory<SnsPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsPublishModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a new model per call and fetches each dependency once. The fields are injected after
   * construction, so they are unset while the SnsPublishModel constructor runs.
   */
  public static SnsPublishModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsPublishModel instance = new SnsPublishModel(repositoryManagerProvider.get());
    PublishModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PublishModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
