/*
 * Creates SnsPostDetailModel objects for dagger. get() forwards the three stored providers to
 * newInstance, which constructs the model from the repository manager and then injects gson and
 * application using PostDetailModel_MembersInjector. create() is the static constructor for the
 * factory.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Holds providers, so each dependency is fetched only when a model is built.
 */
public final class PostDetailModel_Factory implements Factory<SnsPostDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PostDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsPostDetailModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PostDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PostDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a new model on every call. The two fields are injected after the constructor runs, so
   * the SnsPostDetailModel constructor cannot rely on gson or application being set.
   */
  public static SnsPostDetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsPostDetailModel instance = new SnsPostDetailModel(repositoryManagerProvider.get());
    PostDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PostDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
