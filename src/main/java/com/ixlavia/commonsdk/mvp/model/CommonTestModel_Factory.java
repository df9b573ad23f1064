/*
 * Dagger factory that builds a CommonTestModel from three providers: get delegates to
 * provideInstance, which constructs the model with the repository manager and then sets the Gson
 * and Application fields through CommonTestModel_MembersInjector. create only wraps the providers,
 * and newCommonTestModel builds a model without that field step.
 */
package com.ixlavia.commonsdk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CommonTestModel_Factory implements Factory<CommonTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonTestModel get() {
    // Each call reads every provider once and returns a newly constructed model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonTestModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and the fields are set afterwards, so mGson and mApplication are
    // still null inside the constructor.
    CommonTestModel instance = new CommonTestModel(repositoryManagerProvider.get());
    CommonTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Leaves mGson and mApplication null until something injects them, for example
   * CommonTestModel_MembersInjector.
   */
  public static CommonTestModel newCommonTestModel(IRepositoryManager repositoryManager) {
    return new CommonTestModel(repositoryManager);
  }
}
