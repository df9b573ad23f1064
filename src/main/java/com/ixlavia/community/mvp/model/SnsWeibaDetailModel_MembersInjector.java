/*
 * Fills gson and application on an SnsWeibaDetailModel that was built elsewhere, reading both from
 * providers, and keeps the two assignments as static methods that SnsWeibaDetailModel_Factory also
 * calls.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnsWeibaDetailModel_MembersInjector implements MembersInjector<SnsWeibaDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsWeibaDetailModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SnsWeibaDetailModel instance) {
    // Both providers are asked on every call, so repeated injection may swap in new objects when
    // they are unscoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field write, so the model's gson field must remain visible from this package.
   */
  public static void injectGson(SnsWeibaDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsWeibaDetailModel instance, Application application) {
    instance.application = application;
  }
}
