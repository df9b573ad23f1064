/*
 * Fills the gson and application fields of an SnsTestMainModel that already exists, taking each
 * value from its Provider at the moment injectMembers runs.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnsTestMainModel_MembersInjector implements MembersInjector<SnsTestMainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsTestMainModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SnsTestMainModel instance) {
    // Gson is set before application, and each get() runs on every call, so an unscoped provider
    // hands over a new object each time.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Static so a factory can set the field on an object it just built without making an injector;
   * the assignment compiles only because the field is not private.
   */
  public static void injectGson(SnsTestMainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsTestMainModel instance, Application application) {
    instance.application = application;
  }
}
