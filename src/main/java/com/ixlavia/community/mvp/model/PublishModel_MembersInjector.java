/*
 * Injects gson and application into an SnsPublishModel that already exists. injectMembers pulls
 * one value from each provider and uses the static setters. PublishModel_Factory calls the same
 * setters directly after it constructs a model.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PublishModel_MembersInjector implements MembersInjector<SnsPublishModel> {
  @Override
  public void injectMembers(SnsPublishModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Plain assignment to the package-visible field, with no null check.
   */
  public static void injectGson(SnsPublishModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsPublishModel instance, Application application) {
    instance.application = application;
  }
}
