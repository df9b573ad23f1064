/*
 * Builds ActiveDetailModel objects for Dagger. get() reads the three providers and passes them to
 * newInstance. newInstance constructs the model with the repository manager, then assigns its gson
 * and application fields through ActiveDetailModelMembersInjector. Nothing is cached, so each
 * get() call reads every provider again and returns a new model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveDetailModelFactory implements Factory<ActiveDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActiveDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to newInstance so construction lives in one place; two calls give two distinct
   * models.
   */
  @Override
  public ActiveDetailModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and does not read them
   * until get() runs.
   */
  public static ActiveDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActiveDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ActiveDetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the two field assignments, so any code the ActiveDetailModel
    // constructor runs sees gson and application unassigned.
    ActiveDetailModel injectActiveDetailModel =
        new ActiveDetailModel(repositoryManagerProvider.get());
    ActiveDetailModelMembersInjector.injectGson(injectActiveDetailModel, gsonProvider.get());
    ActiveDetailModelMembersInjector.injectApplication(
        injectActiveDetailModel, applicationProvider.get());
    return injectActiveDetailModel;
  }
}
