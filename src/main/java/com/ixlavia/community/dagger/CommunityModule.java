package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.CommunityContract;
import com.ixlavia.community.mvp.model.SnsCommunityModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds CommunityContract.Model to SnsCommunityModel and hands out the view given to the constructor.
 */
@Module
public class CommunityModule {

    private CommunityContract.View2 view;
    public CommunityModule(CommunityContract.View2 view) {
        this.view = view;
    }

    @Provides
    CommunityContract.Model provideModel(SnsCommunityModel model) {
        return model;
    }

    @Provides
    CommunityContract.View2 getView() {
        return this.view;
    }
}
