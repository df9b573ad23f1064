/*
 * Sets gson and application on an SnsUserWeiboModel that has already been created, taking each
 * from its provider; the static setters are also used by SnsUserWeiboModel_Factory after it
 * constructs the model.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnsUserWeiboModel_MembersInjector implements MembersInjector<SnsUserWeiboModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsUserWeiboModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SnsUserWeiboModel instance) {
    // The order is gson then application; if the application provider throws, gson is already
    // assigned.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Static so the factory can reuse it; the field it writes must stay non-private.
   */
  public static void injectGson(SnsUserWeiboModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsUserWeiboModel instance, Application application) {
    instance.application = application;
  }
}
