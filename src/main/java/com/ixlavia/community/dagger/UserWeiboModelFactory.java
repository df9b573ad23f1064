/*
 * Dagger factory for WeiboContract.Model. create keeps the module and a provider of
 * SnsUserWeiboModel. Each get takes a model from that provider and returns the module's
 * provideModel result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.WeiboContract;
import com.ixlavia.community.mvp.model.SnsUserWeiboModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsUserWeiboModel through UserWeiboModule.provideModel as WeiboContract.Model. */
public final class UserWeiboModelFactory implements Factory<WeiboContract.Model> {
  private final UserWeiboModule module;

  private final Provider<SnsUserWeiboModel> modelProvider;

  public UserWeiboModelFactory(UserWeiboModule module, Provider<SnsUserWeiboModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeiboContract.Model get() {
    // checkNotNull throws a NullPointerException with this message when provideModel yields null,
    // so a missing model fails at injection time.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserWeiboModelFactory create(UserWeiboModule module, Provider<SnsUserWeiboModel> modelProvider) {
    return new UserWeiboModelFactory(module, modelProvider);
  }
}
