package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.ixlavia.community.mvp.model.SnsWeibaDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds GroupDetailContract.Model to SnsWeibaDetailModel and hands out the view given to the constructor.
 */
@Module
public class WeibaDetailModule {

    private GroupDetailContract.View2 view;
    public WeibaDetailModule(GroupDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    GroupDetailContract.Model provideModel(SnsWeibaDetailModel model) {
        return model;
    }

    @Provides
    GroupDetailContract.View2 getView() {
        return this.view;
    }
}
