/*
 * Dagger factory for GroupContract.Model. create keeps the module and a provider of SnsGroupModel.
 * Each get takes a model from that provider and returns the module's provideModel result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.GroupContract;
import com.ixlavia.community.mvp.model.SnsGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsGroupModel through GroupModule.provideModel as GroupContract.Model. */
public final class GroupModelFactory implements Factory<GroupContract.Model> {
  private final GroupModule module;

  private final Provider<SnsGroupModel> modelProvider;

  public GroupModelFactory(GroupModule module, Provider<SnsGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // so a missing model fails at injection.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupModelFactory create(GroupModule module, Provider<SnsGroupModel> modelProvider) {
    return new GroupModelFactory(module, modelProvider);
  }
}
