/*
 * Builds ChatFraModel objects for Dagger. get() passes the stored providers to newInstance, which
 * constructs the model with the repository manager and then sets gson and application through
 * ChatFraModelMembersInjector. Every get() produces a new model, and the factory keeps no
 * instance.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ChatFraModelFactory
    implements Factory<ChatFraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatFraModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched on each call rather than captured when the factory is built.
   */
  @Override
  public ChatFraModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatFraModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatFraModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatFraModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor needs only the repository manager; the two fields are filled afterwards in
    // the order Gson then Application, so a failing provider aborts before the model is returned.
    ChatFraModel instance = new ChatFraModel(repositoryManagerProvider.get());
    ChatFraModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatFraModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
