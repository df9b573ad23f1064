package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.PostContract;
import com.ixlavia.community.mvp.model.SnsPostDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds PostContract.Model to SnsPostDetailModel and hands out the view given to the constructor.
 */
@Module
public class PostDetailModule {

    private PostContract.View2 view;
    public PostDetailModule(PostContract.View2 view) {
        this.view = view;
    }

    @Provides
    PostContract.Model provideModel(SnsPostDetailModel model) {
        return model;
    }

    @Provides
    PostContract.View2 getView() {
        return this.view;
    }
}
