package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.GroupContract;
import com.ixlavia.community.mvp.model.SnsGroupModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds GroupContract.Model to SnsGroupModel and hands out the view given to the constructor.
 */
@Module
public class GroupModule {

    private GroupContract.View2 view;
    public GroupModule(GroupContract.View2 view) {
        this.view = view;
    }

    @Provides
    GroupContract.Model provideModel(SnsGroupModel model) {
        return model;
    }

    @Provides
    GroupContract.View2 getView() {
        return this.view;
    }
}
