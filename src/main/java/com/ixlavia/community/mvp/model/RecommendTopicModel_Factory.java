/*
 * Produces SnsRecommendTopicModel objects for dagger. get() delegates to newInstance with the
 * stored providers, which constructs the model from the repository manager and then injects gson
 * and application through RecommendTopicModel_MembersInjector. create() builds the factory from
 * its three providers.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Stores providers only, so each dependency is resolved fresh whenever a model is built.
 */
public final class RecommendTopicModel_Factory implements Factory<SnsRecommendTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RecommendTopicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsRecommendTopicModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RecommendTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendTopicModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call returns a new model, constructed first and then injected. Because the fields are
   * written after construction, the SnsRecommendTopicModel constructor must not use gson or
   * application.
   */
  public static SnsRecommendTopicModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsRecommendTopicModel instance = new SnsRecommendTopicModel(repositoryManagerProvider.get());
    RecommendTopicModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RecommendTopicModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
