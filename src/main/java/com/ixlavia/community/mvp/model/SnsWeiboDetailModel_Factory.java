/*
 * Returns a new SnsWeiboDetailModel on each get(): the repository manager is passed to the
 * constructor, then gson and application are written using the static setters of
 * SnsWeiboDetailModel_MembersInjector. The providers are only stored when the factory is made and
 * are asked for values each time provideInstance builds a model.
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
public final class SnsWeiboDetailModel_Factory implements Factory<SnsWeiboDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsWeiboDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsWeiboDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SnsWeiboDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object must exist before its fields can be injected, so the repository manager is
    // resolved first, followed by gson and application in that order.
    SnsWeiboDetailModel instance = new SnsWeiboDetailModel(repositoryManagerProvider.get());
    SnsWeiboDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SnsWeiboDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  // Creates the factory from the three providers in constructor order; nothing is fetched from
  // them yet.
  public static SnsWeiboDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SnsWeiboDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
