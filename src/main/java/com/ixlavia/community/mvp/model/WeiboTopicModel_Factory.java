/*
 * Builds SnsWeiboTopicModel objects for dagger. get() forwards the three stored providers to
 * newInstance, which constructs the model with the repository manager and then injects gson and
 * application via WeiboTopicModel_MembersInjector. create() returns a factory wrapping the
 * providers.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Holds providers rather than values, so nothing is resolved before get() or newInstance.
 */
public final class WeiboTopicModel_Factory implements Factory<SnsWeiboTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WeiboTopicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsWeiboTopicModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WeiboTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeiboTopicModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A new model per call. application is injected after construction, and every SnsWeiboTopicModel
   * request method needs it, so the model is only usable once this method returns.
   */
  public static SnsWeiboTopicModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsWeiboTopicModel instance = new SnsWeiboTopicModel(repositoryManagerProvider.get());
    WeiboTopicModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WeiboTopicModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
