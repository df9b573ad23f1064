package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.TopicListContract;
import com.ixlavia.community.mvp.model.SnsWeiboTopicModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds TopicListContract.Model to SnsWeiboTopicModel and hands out the view given to the constructor.
 */
@Module
public class WeiboTopicModule {

    private TopicListContract.View2 view;
    public WeiboTopicModule(TopicListContract.View2 view) {
        this.view = view;
    }

    @Provides
    TopicListContract.Model provideModel(SnsWeiboTopicModel model) {
        return model;
    }

    @Provides
    TopicListContract.View2 getView() {
        return this.view;
    }
}
