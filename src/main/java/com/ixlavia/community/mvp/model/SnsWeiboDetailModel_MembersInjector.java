/*
 * Assigns gson and application on an SnsWeiboDetailModel that has already been constructed, using
 * its providers, and exposes both assignments statically so SnsWeiboDetailModel_Factory can apply
 * them after construction.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnsWeiboDetailModel_MembersInjector implements MembersInjector<SnsWeiboDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsWeiboDetailModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SnsWeiboDetailModel instance) {
    // Fresh provider lookups on each call; gson is written before application, so a failure in the
    // second leaves only gson set.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Shared with the factory; making the model's gson field private would break this assignment.
   */
  public static void injectGson(SnsWeiboDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsWeiboDetailModel instance, Application application) {
    instance.application = application;
  }
}
