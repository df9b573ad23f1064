/*
 * Dagger factory for FocusContract.Model. create keeps the module and a provider of SnsFocusModel.
 * Each get takes a model from that provider and returns the module's provideModel result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.FocusContract;
import com.ixlavia.community.mvp.model.SnsFocusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsFocusModel through FocusModule.provideModel as FocusContract.Model. */
public final class FocusModelFactory implements Factory<FocusContract.Model> {
  private final FocusModule module;

  private final Provider<SnsFocusModel> modelProvider;

  public FocusModelFactory(FocusModule module, Provider<SnsFocusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FocusContract.Model get() {
    // A null result from provideModel makes checkNotNull throw a NullPointerException with this
    // message, so the failure shows at injection.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FocusModelFactory create(FocusModule module, Provider<SnsFocusModel> modelProvider) {
    return new FocusModelFactory(module, modelProvider);
  }
}
