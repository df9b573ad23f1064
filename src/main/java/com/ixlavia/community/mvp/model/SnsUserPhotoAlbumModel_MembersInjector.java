/*
 * Assigns gson and application on an SnsUserPhotoAlbumModel that has already been constructed,
 * pulling each from its provider, and offers both assignments as static methods that
 * SnsUserPhotoAlbumModel_Factory also calls.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnsUserPhotoAlbumModel_MembersInjector implements MembersInjector<SnsUserPhotoAlbumModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsUserPhotoAlbumModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SnsUserPhotoAlbumModel instance) {
    // Each call asks both providers again, so injecting the same instance twice can replace its
    // fields with different objects.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which requires gson on the model to be visible from this package.
   */
  public static void injectGson(SnsUserPhotoAlbumModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SnsUserPhotoAlbumModel instance, Application application) {
    instance.application = application;
  }
}
