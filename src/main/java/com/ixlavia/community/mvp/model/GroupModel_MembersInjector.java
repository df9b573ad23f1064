/*
 * Sets the gson and application fields on an SnsGroupModel that is already built. injectMembers
 * pulls a value from each stored provider and routes it through the static setters, which
 * GroupModel_Factory also uses directly.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupModel_MembersInjector implements MembersInjector<SnsGroupModel> {
  @Override
  public void injectMembers(SnsGroupModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Direct write to the package-visible field; this class relies on sharing the model's package.
   */
  public static void injectGson(SnsGroupModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsGroupModel instance, Application application) {
    instance.application = application;
  }
}
