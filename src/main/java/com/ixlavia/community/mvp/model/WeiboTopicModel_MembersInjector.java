/*
 * Writes gson and application into an SnsWeiboTopicModel that is already constructed.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which WeiboTopicModel_Factory also calls after construction.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeiboTopicModel_MembersInjector implements MembersInjector<SnsWeiboTopicModel> {
  @Override
  public void injectMembers(SnsWeiboTopicModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeiboTopicModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static void injectGson(SnsWeiboTopicModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets the field the model's request methods read for did and version; a model they are called
   * on must have passed through here first.
   */
  public static void injectApplication(SnsWeiboTopicModel instance, Application application) {
    instance.application = application;
  }
}
