/*
 * Builds ConversationModel objects for Dagger. get() passes its three providers to newInstance,
 * which constructs the model with the repository manager and afterwards writes gson and
 * application through ConversationModelMembersInjector. Every call creates a new
 * ConversationModel, and nothing is reused between calls.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ConversationModelFactory
    implements Factory<ConversationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConversationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read at the time of each get(), not when the factory is created.
   */
  @Override
  public ConversationModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ConversationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConversationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ConversationModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is needed by the constructor, so it is resolved first; Gson and
    // Application are set after, in that order, and a provider failure means no model comes back.
    ConversationModel instance = new ConversationModel(repositoryManagerProvider.get());
    ConversationModelMembersInjector.injectGson(instance, gsonProvider.get());
    ConversationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
