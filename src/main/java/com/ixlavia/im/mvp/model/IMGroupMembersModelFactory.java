/*
 * Supplies IMGroupMembersModel objects to Dagger. get() passes the stored providers to
 * provideInstance, which builds the model with the repository manager as its constructor argument
 * and then sets its gson and application fields through IMGroupMembersModelMembersInjector. No
 * instance is cached here, so each get() returns a new model.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMGroupMembersModelFactory implements Factory<IMGroupMembersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMGroupMembersModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IMGroupMembersModel get() {
    // Every call pulls fresh values from all three providers, so any sharing of the Gson,
    // Application or repository manager comes from the providers' own scoping.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMGroupMembersModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The field setters run only after construction returns, so gson and application are not yet
    // available inside the model's constructor.
    IMGroupMembersModel instance = new IMGroupMembersModel(repositoryManagerProvider.get());
    IMGroupMembersModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMGroupMembersModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static way to wrap the three providers.
   */
  public static IMGroupMembersModelFactory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new IMGroupMembersModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
