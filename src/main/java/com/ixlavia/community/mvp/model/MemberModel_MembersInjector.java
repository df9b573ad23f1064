/*
 * Assigns gson and application on an existing SnsMemberModel. injectMembers takes one value from
 * each provider and passes it to the matching static setter. MemberModel_Factory calls the same
 * setters right after construction.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberModel_MembersInjector implements MembersInjector<SnsMemberModel> {
  @Override
  public void injectMembers(SnsMemberModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Assigns the package-visible field as is, without checking for null.
   */
  public static void injectGson(SnsMemberModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsMemberModel instance, Application application) {
    instance.application = application;
  }
}
