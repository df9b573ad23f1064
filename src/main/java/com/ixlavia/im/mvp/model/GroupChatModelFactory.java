/*
 * Builds GroupChatModel objects for Dagger. get() delegates to newInstance, which creates the
 * model from the repository manager and then sets gson and application through
 * GroupChatModelMembersInjector. Each call returns a newly constructed model, since the factory
 * keeps only the providers.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class GroupChatModelFactory
    implements Factory<GroupChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupChatModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are resolved on every call, so each model gets whatever they return at that
   * moment.
   */
  @Override
  public GroupChatModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GroupChatModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupChatModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GroupChatModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor receives the repository manager; Gson and then Application are assigned
    // afterwards, and if any provider throws, construction stops with no model returned.
    GroupChatModel instance = new GroupChatModel(repositoryManagerProvider.get());
    GroupChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    GroupChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
