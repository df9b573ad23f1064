/*
 * Builds a LearnAddressModel each time Dagger asks for one, using the three stored providers. Each
 * get() call fetches a repository manager, a Gson and an Application from those providers. It
 * constructs the model with the repository manager and then sets the other two through
 * LearnAddressModelMembersInjector. The static provideInstance holds these build steps so callers
 * can use them without a factory object, and newInstance only wraps the constructor.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnAddressModelFactory implements Factory<LearnAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearnAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public LearnAddressModel getModel() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LearnAddressModel get() {
    return getModel();
  }

  public static LearnAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is constructed before the two injector calls fill in Gson and Application. Nothing
    // is cached, so every call pulls from the providers again and returns a new instance.
    LearnAddressModel instance = new LearnAddressModel(repositoryManagerProvider.get());
    LearnAddressModelMembersInjector.injectGson(instance, gsonProvider.get());
    LearnAddressModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LearnAddressModelFactory newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearnAddressModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
