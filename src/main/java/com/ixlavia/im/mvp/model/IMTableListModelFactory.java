/*
 * Builds IMTableListModel objects for Dagger. get() delegates to newInstance, which creates the
 * model from the repository manager and then writes gson and application via
 * IMTableListModelMembersInjector. Each get() creates a separate IMTableListModel, and nothing is
 * cached between calls.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMTableListModelFactory
    implements Factory<IMTableListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMTableListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read when get() is called, not when the factory is created.
   */
  @Override
  public IMTableListModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTableListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMTableListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTableListModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is resolved first because the constructor takes it; Gson and
    // Application are injected afterwards in that order, so a provider exception stops the build
    // with no model returned.
    IMTableListModel instance = new IMTableListModel(repositoryManagerProvider.get());
    IMTableListModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMTableListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
