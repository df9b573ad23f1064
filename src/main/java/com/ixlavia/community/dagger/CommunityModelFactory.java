/*
 * Dagger factory for CommunityContract.Model. create stores the module and a provider of
 * SnsCommunityModel. Each get asks that provider for a model and returns what the module's
 * provideModel hands back.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.CommunityContract;
import com.ixlavia.community.mvp.model.SnsCommunityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsCommunityModel through CommunityModule.provideModel as CommunityContract.Model. */
public final class CommunityModelFactory implements Factory<CommunityContract.Model> {
  private final CommunityModule module;

  private final Provider<SnsCommunityModel> modelProvider;

  public CommunityModelFactory(CommunityModule module, Provider<SnsCommunityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityContract.Model get() {
    // checkNotNull throws a NullPointerException with this message when provideModel yields null,
    // so a missing model fails at injection time.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityModelFactory create(CommunityModule module, Provider<SnsCommunityModel> modelProvider) {
    return new CommunityModelFactory(module, modelProvider);
  }
}
