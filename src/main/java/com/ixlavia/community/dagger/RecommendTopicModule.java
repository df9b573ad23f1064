/*
 * Dagger module for the recommended-topic screen: the model binding hands back the injected
 * SnsRecommendTopicModel as TopicContract.Model, and the view binding returns the view passed to
 * the constructor.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.TopicContract;
import com.ixlavia.community.mvp.model.SnsRecommendTopicModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendTopicModule {

    private TopicContract.View view;
    public RecommendTopicModule(TopicContract.View view) {
        this.view = view;
    }

    @Provides
    TopicContract.Model provideModel(SnsRecommendTopicModel model) {
        return model;
    }

    @Provides
    TopicContract.View getView() {
        return this.view;
    }
}
