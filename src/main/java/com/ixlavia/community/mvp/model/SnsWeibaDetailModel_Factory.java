/*
 * Makes a new SnsWeibaDetailModel on every get() by giving the repository manager to its
 * constructor and then setting gson and application through the static setters of
 * SnsWeibaDetailModel_MembersInjector. The three providers are held unresolved and are queried
 * only when an instance is built.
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
public final class SnsWeibaDetailModel_Factory implements Factory<SnsWeibaDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsWeibaDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsWeibaDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SnsWeibaDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor call has to come first so the setters have an object to write into; gson is
    // then set before application.
    SnsWeibaDetailModel instance = new SnsWeibaDetailModel(repositoryManagerProvider.get());
    SnsWeibaDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SnsWeibaDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  // Equivalent to the public constructor; it takes the providers in the same order and resolves
  // none of them.
  public static SnsWeibaDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SnsWeibaDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
