package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.CommentContract;
import com.ixlavia.community.mvp.model.SnsWeiboDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds CommentContract.Model to SnsWeiboDetailModel and hands out the view given to the constructor.
 */
@Module
public class WeiboDetailModule {

    private CommentContract.View2 view;
    public WeiboDetailModule(CommentContract.View2 view) {
        this.view = view;
    }

    @Provides
    CommentContract.Model provideModel(SnsWeiboDetailModel model) {
        return model;
    }

    @Provides
    CommentContract.View2 getView() {
        return this.view;
    }
}
