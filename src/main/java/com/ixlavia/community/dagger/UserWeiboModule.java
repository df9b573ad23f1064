package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.WeiboContract;
import com.ixlavia.community.mvp.model.SnsUserWeiboModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds WeiboContract.Model to SnsUserWeiboModel and hands out the view given to the constructor.
 */
@Module
public class UserWeiboModule {

    private WeiboContract.View2 view;
    public UserWeiboModule(WeiboContract.View2 view) {
        this.view = view;
    }

    @Provides
    WeiboContract.Model provideModel(SnsUserWeiboModel model) {
        return model;
    }

    @Provides
    WeiboContract.View2 getView() {
        return this.view;
    }
}
