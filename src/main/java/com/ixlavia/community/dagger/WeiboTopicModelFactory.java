/*
 * Dagger factory for TopicListContract.Model. create keeps the module and a provider of
 * SnsWeiboTopicModel. Each get takes a model from that provider and returns the module's
 * provideModel result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.TopicListContract;
import com.ixlavia.community.mvp.model.SnsWeiboTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsWeiboTopicModel through WeiboTopicModule.provideModel as TopicListContract.Model. */
public final class WeiboTopicModelFactory implements Factory<TopicListContract.Model> {
  private final WeiboTopicModule module;

  private final Provider<SnsWeiboTopicModel> modelProvider;

  public WeiboTopicModelFactory(WeiboTopicModule module, Provider<SnsWeiboTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicListContract.Model get() {
    // checkNotNull throws a NullPointerException carrying this message when provideModel yields
    // null, so a missing model fails at injection time.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeiboTopicModelFactory create(WeiboTopicModule module, Provider<SnsWeiboTopicModel> modelProvider) {
    return new WeiboTopicModelFactory(module, modelProvider);
  }
}
