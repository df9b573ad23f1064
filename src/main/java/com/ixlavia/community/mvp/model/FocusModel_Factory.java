/*
 * Creates SnsFocusModel objects for dagger. get() forwards the stored providers to newInstance,
 * which runs the constructor with the repository manager and then injects gson and application
 * through FocusModel_MembersInjector. create() is the static way to build the factory from its
 * three providers.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Keeps the providers rather than resolved values, so dependencies are fetched lazily on each
 * get().
 */
public final class FocusModel_Factory implements Factory<SnsFocusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FocusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsFocusModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FocusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FocusModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A fresh model comes back on every call, with no caching. Field injection happens after
   * construction, so gson and application are still unset inside the SnsFocusModel constructor.
   */
  public static SnsFocusModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SnsFocusModel instance = new SnsFocusModel(repositoryManagerProvider.get());
    FocusModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FocusModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
