/*
 * Builds IMTaskModel objects for Dagger. get() hands the stored providers to newInstance, which
 * constructs the model with the repository manager and then sets gson and application via
 * IMTaskModelMembersInjector. Every call produces a fresh model, since the factory keeps no
 * instance.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMTaskModelFactory
    implements Factory<IMTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMTaskModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values are resolved each time get() runs, not when the factory is built.
   */
  @Override
  public IMTaskModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTaskModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMTaskModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMTaskModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager goes to the constructor first; Gson and then Application follow, and
    // a provider that throws stops construction with no model returned.
    IMTaskModel instance = new IMTaskModel(repositoryManagerProvider.get());
    IMTaskModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMTaskModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
