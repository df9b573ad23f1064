/*
 * Builds ContactsModel objects for Dagger. get() delegates to newInstance, which calls the
 * constructor with the repository manager and then sets gson and application using
 * ContactsModelMembersInjector. Each invocation yields a distinct ContactsModel, because the
 * factory stores only providers.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ContactsModelFactory
    implements Factory<ContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values are resolved when get() runs, so later changes in what a provider returns
   * reach new models.
   */
  @Override
  public ContactsModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ContactsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ContactsModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor takes the repository manager; Gson and then Application are injected after
    // it, and a throwing provider ends the build before a model is returned.
    ContactsModel instance = new ContactsModel(repositoryManagerProvider.get());
    ContactsModelMembersInjector.injectGson(instance, gsonProvider.get());
    ContactsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
