/*
 * Fills gson and application on an SnsPostDetailModel that has already been constructed.
 * injectMembers reads each stored provider once and writes the value through the static setters.
 * PostDetailModel_Factory also calls those setters after building a model.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostDetailModel_MembersInjector implements MembersInjector<SnsPostDetailModel> {
  @Override
  public void injectMembers(SnsPostDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostDetailModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Writes the package-visible field directly, so this injector must stay in the model's package.
   */
  public static void injectGson(SnsPostDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsPostDetailModel instance, Application application) {
    instance.application = application;
  }
}
