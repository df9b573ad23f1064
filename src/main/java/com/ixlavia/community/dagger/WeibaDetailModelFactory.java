/*
 * Dagger factory for GroupDetailContract.Model. create keeps the module and a provider of
 * SnsWeibaDetailModel. Each get takes a model from that provider and returns whatever the module's
 * provideModel hands back.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.ixlavia.community.mvp.model.SnsWeibaDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsWeibaDetailModel through WeibaDetailModule.provideModel as GroupDetailContract.Model. */
public final class WeibaDetailModelFactory implements Factory<GroupDetailContract.Model> {
  private final WeibaDetailModule module;

  private final Provider<SnsWeibaDetailModel> modelProvider;

  public WeibaDetailModelFactory(WeibaDetailModule module, Provider<SnsWeibaDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDetailContract.Model get() {
    // checkNotNull throws a NullPointerException carrying this message when provideModel yields
    // null, so a missing model fails at injection time.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeibaDetailModelFactory create(WeibaDetailModule module, Provider<SnsWeibaDetailModel> modelProvider) {
    return new WeibaDetailModelFactory(module, modelProvider);
  }
}
