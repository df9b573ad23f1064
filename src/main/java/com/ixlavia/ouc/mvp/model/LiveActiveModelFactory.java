/*
 * Builds LiveActiveModel objects for Dagger. get() hands the three providers to newInstance, which
 * constructs the model with the repository manager. newInstance then sets gson and application
 * through LiveActiveModelMembersInjector. Providers are read again on every get() and nothing is
 * cached, so each call returns a new model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveActiveModelFactory implements Factory<LiveActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveActiveModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to newInstance so construction and injection stay in one place; two calls return two
   * different models.
   */
  @Override
  public LiveActiveModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static LiveActiveModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveActiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LiveActiveModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is constructed before gson and application are assigned, so its constructor runs
    // with those fields unassigned.
    LiveActiveModel injectLiveActiveModel =
        new LiveActiveModel(repositoryManagerProvider.get());
    LiveActiveModelMembersInjector.injectGson(injectLiveActiveModel, gsonProvider.get());
    LiveActiveModelMembersInjector.injectApplication(
        injectLiveActiveModel, applicationProvider.get());
    return injectLiveActiveModel;
  }
}
