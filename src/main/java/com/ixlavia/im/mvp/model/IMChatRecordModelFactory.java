/*
 * Builds IMChatRecordModel objects for Dagger. get() hands the stored providers to newInstance,
 * which constructs the model with the repository manager and then fills gson and application
 * through IMChatRecordModelMembersInjector. Every get() yields a separate model object, because
 * the factory caches none.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMChatRecordModelFactory
    implements Factory<IMChatRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMChatRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values are fetched when get() is invoked rather than when the factory is built.
   */
  @Override
  public IMChatRecordModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMChatRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMChatRecordModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMChatRecordModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is resolved first for the constructor; Gson and then Application are
    // injected next, so an exception from a provider stops the build before the model is returned.
    IMChatRecordModel instance = new IMChatRecordModel(repositoryManagerProvider.get());
    IMChatRecordModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMChatRecordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
