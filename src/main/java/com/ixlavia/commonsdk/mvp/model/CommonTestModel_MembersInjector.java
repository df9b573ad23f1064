/*
 * Sets the Gson and Application fields of an existing CommonTestModel, either through an instance
 * that reads its two providers or through static setters the factory calls directly.
 */
package com.ixlavia.commonsdk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CommonTestModel_MembersInjector implements MembersInjector<CommonTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CommonTestModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<CommonTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the package-private field directly, which is why this class has to stay in the model's
   * package.
   */
  public static void injectMGson(CommonTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
