/*
 * Dagger factory for PhotoContract.View2; it holds only the module and reads the view from it each
 * time get runs.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.PhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in UserPhotoAlbumModule. */
public final class UserPhotoAlbumViewFactory implements Factory<PhotoContract.View2> {
  private final UserPhotoAlbumModule module;

  public UserPhotoAlbumViewFactory(UserPhotoAlbumModule module) {
    this.module = module;
  }

  @Override
  public PhotoContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserPhotoAlbumViewFactory create(UserPhotoAlbumModule module) {
    return new UserPhotoAlbumViewFactory(module);
  }
}
