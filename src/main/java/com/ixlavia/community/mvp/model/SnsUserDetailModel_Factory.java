/*
 * Builds a new SnsUserDetailModel on every get(): the repository manager goes into the
 * constructor, then the gson and application fields are set through the static setters of
 * SnsUserDetailModel_MembersInjector. The three providers are only stored when the factory is
 * made, by create or by the constructor, and each is queried when an instance is built.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnsUserDetailModel_Factory implements Factory<SnsUserDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsUserDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsUserDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SnsUserDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction has to come first because the field setters need an object, so
    // repositoryManagerProvider.get() runs before the other two providers are asked.
    SnsUserDetailModel instance = new SnsUserDetailModel(repositoryManagerProvider.get());
    SnsUserDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SnsUserDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  // Same result as the public constructor; it stores the providers and builds no model yet.
  public static SnsUserDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SnsUserDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
