/*
 * Builds ChatModel objects for Dagger. get() forwards the stored providers to newInstance, which
 * constructs the model with the repository manager and then sets gson and application via
 * ChatModelMembersInjector. A fresh ChatModel results from every call, since the factory holds no
 * instance.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ChatModelFactory
    implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are queried on each get(), not when the factory is constructed.
   */
  @Override
  public ChatModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager goes to the constructor; Gson and Application are assigned afterwards
    // in that order, and an exception from any provider means no model is returned.
    ChatModel instance = new ChatModel(repositoryManagerProvider.get());
    ChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
