package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.PhotoContract;
import com.ixlavia.community.mvp.model.SnsUserPhotoAlbumModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds PhotoContract.Model to SnsUserPhotoAlbumModel and hands out the view given to the constructor.
 */
@Module
public class UserPhotoAlbumModule {

    private PhotoContract.View2 view;
    public UserPhotoAlbumModule(PhotoContract.View2 view) {
        this.view = view;
    }

    @Provides
    PhotoContract.Model provideModel(SnsUserPhotoAlbumModel model) {
        return model;
    }

    @Provides
    PhotoContract.View2 getView() {
        return this.view;
    }
}
