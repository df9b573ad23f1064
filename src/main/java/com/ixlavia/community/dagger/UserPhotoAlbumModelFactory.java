/*
 * Dagger factory for PhotoContract.Model. create keeps the module and a provider of
 * SnsUserPhotoAlbumModel. Each get takes a model from that provider and returns whatever the
 * module's provideModel hands back.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.PhotoContract;
import com.ixlavia.community.mvp.model.SnsUserPhotoAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsUserPhotoAlbumModel through UserPhotoAlbumModule.provideModel as PhotoContract.Model. */
public final class UserPhotoAlbumModelFactory implements Factory<PhotoContract.Model> {
  private final UserPhotoAlbumModule module;

  private final Provider<SnsUserPhotoAlbumModel> modelProvider;

  public UserPhotoAlbumModelFactory(UserPhotoAlbumModule module, Provider<SnsUserPhotoAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoContract.Model get() {
    // checkNotNull throws a NullPointerException carrying this message when provideModel yields
    // null, so a missing model fails at injection time rather than at first use.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserPhotoAlbumModelFactory create(UserPhotoAlbumModule module, Provider<SnsUserPhotoAlbumModel> modelProvider) {
    return new UserPhotoAlbumModelFactory(module, modelProvider);
  }
}
