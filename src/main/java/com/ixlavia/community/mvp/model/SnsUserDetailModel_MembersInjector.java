/*
 * Sets the gson and application fields of an SnsUserDetailModel that already exists, reading both
 * from providers, and exposes the same two setters statically for SnsUserDetailModel_Factory.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnsUserDetailModel_MembersInjector implements MembersInjector<SnsUserDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsUserDetailModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SnsUserDetailModel instance) {
    // A provider that throws on get() stops injection here, leaving the instance without gson and
    // application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Shared with SnsUserDetailModel_Factory, so a change to how gson is assigned affects both
   * paths.
   */
  public static void injectGson(SnsUserDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsUserDetailModel instance, Application application) {
    instance.application = application;
  }
}
