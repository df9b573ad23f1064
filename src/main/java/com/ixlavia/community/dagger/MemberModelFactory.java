/*
 * Dagger factory for MemberContract.Model. create keeps the module and a provider of
 * SnsMemberModel. Each get takes a model from that provider and returns the module's provideModel
 * result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.MemberContract;
import com.ixlavia.community.mvp.model.SnsMemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsMemberModel through MemberModule.provideModel as MemberContract.Model. */
public final class MemberModelFactory implements Factory<MemberContract.Model> {
  private final MemberModule module;

  private final Provider<SnsMemberModel> modelProvider;

  public MemberModelFactory(MemberModule module, Provider<SnsMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // so a missing model fails at injection.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModelFactory create(MemberModule module, Provider<SnsMemberModel> modelProvider) {
    return new MemberModelFactory(module, modelProvider);
  }
}
