/*
 * Creates a fresh SnsUserPhotoAlbumModel on each get() by passing the repository manager to its
 * constructor and then filling gson and application through the static setters of
 * SnsUserPhotoAlbumModel_MembersInjector. The providers are kept as given and only asked for
 * values when provideInstance runs, so building the factory resolves nothing.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnsUserPhotoAlbumModel_Factory implements Factory<SnsUserPhotoAlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SnsUserPhotoAlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SnsUserPhotoAlbumModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SnsUserPhotoAlbumModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object must exist before field injection can run, so the repository manager is fetched
    // first, then gson, then application.
    SnsUserPhotoAlbumModel instance = new SnsUserPhotoAlbumModel(repositoryManagerProvider.get());
    SnsUserPhotoAlbumModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SnsUserPhotoAlbumModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  // Static alternative to the constructor with the same three providers in the same order; it only
  // wraps them and creates no model yet.
  public static SnsUserPhotoAlbumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SnsUserPhotoAlbumModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
