/*
 * Builds IMGroupFileModel objects for Dagger. get() hands the three stored providers to
 * provideInstance, which creates the model with the repository manager through its constructor and
 * then fills its gson and application fields through IMGroupFileModelMembersInjector. Nothing here
 * keeps an instance, so each get() call builds a new model.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMGroupFileModelFactory implements Factory<IMGroupFileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMGroupFileModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IMGroupFileModel get() {
    // Each call asks all three providers for a value again, so whether models share a Gson or
    // repository manager depends on how those providers are scoped.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMGroupFileModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor argument is set first and the fields only after it, so the model's
    // constructor cannot use gson or application, which are still unset while it runs.
    IMGroupFileModel instance = new IMGroupFileModel(repositoryManagerProvider.get());
    IMGroupFileModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMGroupFileModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers exactly as the constructor does.
   */
  public static IMGroupFileModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMGroupFileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
