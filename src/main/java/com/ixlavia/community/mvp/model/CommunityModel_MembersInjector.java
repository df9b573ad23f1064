/*
 * Fills the gson and application fields of an SnsCommunityModel that already exists. injectMembers
 * takes one value from each stored provider and writes it through the two static setters, which
 * CommunityModel_Factory also calls right after construction.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommunityModel_MembersInjector implements MembersInjector<SnsCommunityModel> {
  @Override
  public void injectMembers(SnsCommunityModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommunityModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Writes the package-visible field directly, so this class has to live in the model's package.
   */
  public static void injectGson(SnsCommunityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsCommunityModel instance, Application application) {
    instance.application = application;
  }
}
