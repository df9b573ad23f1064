/*
 * Sets gson and application on an SnsRecommendTopicModel that is already constructed.
 * injectMembers reads one value from each provider and passes it through the static setters.
 * RecommendTopicModel_Factory also uses those setters right after construction.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendTopicModel_MembersInjector implements MembersInjector<SnsRecommendTopicModel> {
  @Override
  public void injectMembers(SnsRecommendTopicModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendTopicModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Direct write to the package-visible field; this class depends on sharing the model's package.
   */
  public static void injectGson(SnsRecommendTopicModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsRecommendTopicModel instance, Application application) {
    instance.application = application;
  }
}
