/*
 * Builds InformationModel objects for Dagger. get() hands the three providers to newInstance,
 * which constructs the model with the repository manager. newInstance then sets gson and
 * application through InformationModelMembersInjector. Providers are read on every call and
 * nothing is cached, so each get() yields a fresh model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InformationModelFactory implements Factory<InformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Goes through newInstance so construction and field injection stay in one place; repeated calls
   * never share an instance.
   */
  @Override
  public InformationModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Stores the providers without reading them; they are first read when get() runs.
   */
  public static InformationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InformationModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and field assignment second, so code inside the InformationModel
    // constructor runs before gson and application are assigned.
    InformationModel injectInformationModel =
        new InformationModel(repositoryManagerProvider.get());
    InformationModelMembersInjector.injectGson(injectInformationModel, gsonProvider.get());
    InformationModelMembersInjector.injectApplication(
        injectInformationModel, applicationProvider.get());
    return injectInformationModel;
  }
}
