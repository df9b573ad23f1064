/*
 * Produces a new SnsUserWeiboModel on each get(): the repository manager is handed to the
 * constructor, after which gson and application are written through the static setters of
 * SnsUserWeiboModel_MembersInjector. Providers are stored unresolved and are only queried when
 * provideInstance runs, once per built instance.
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
public final class SnsUserWeiboModel_Factory implements Factory<SnsUserWeiboModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsUserWeiboModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsUserWeiboModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SnsUserWeiboModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection precedes field injection because the setters need the built object; a
    // failing repository provider means no instance is created.
    SnsUserWeiboModel instance = new SnsUserWeiboModel(repositoryManagerProvider.get());
    SnsUserWeiboModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SnsUserWeiboModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  // Wraps the given providers in a new factory without calling any of them; argument order matches
  // the constructor.
  public static SnsUserWeiboModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SnsUserWeiboModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
