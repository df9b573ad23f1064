/*
 * Dagger factory for CommentContract.Model. create keeps the module and a provider of
 * SnsWeiboDetailModel. Each get takes a model from that provider and returns the module's
 * provideModel result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.CommentContract;
import com.ixlavia.community.mvp.model.SnsWeiboDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsWeiboDetailModel through WeiboDetailModule.provideModel as CommentContract.Model. */
public final class WeiboDetailModelFactory implements Factory<CommentContract.Model> {
  private final WeiboDetailModule module;

  private final Provider<SnsWeiboDetailModel> modelProvider;

  public WeiboDetailModelFactory(WeiboDetailModule module, Provider<SnsWeiboDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    // checkNotNull throws a NullPointerException carrying this message when provideModel yields
    // null, so a missing model fails at injection time.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeiboDetailModelFactory create(WeiboDetailModule module, Provider<SnsWeiboDetailModel> modelProvider) {
    return new WeiboDetailModelFactory(module, modelProvider);
  }
}
