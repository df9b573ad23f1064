/*
 * Supplies LiveDetailContract.Model by taking a LiveDetailModel from the injected provider,
 * routing it through LiveDetailModule.provideModel and throwing a NullPointerException on a null
 * result. get and both static provideModel overloads share this path, and create just wraps a
 * module and a provider in a new factory.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveDetailContract;
import com.ixlavia.live.mvp.model.LiveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveDetailModelFactory implements Factory<LiveDetailContract.Model> {
  private final LiveDetailModule module;

  private final Provider<LiveDetailModel> modelProvider;

  public LiveDetailModelFactory(LiveDetailModule module, Provider<LiveDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveDetailContract.Model get() {
    // The provider is consulted on each call, so instance sharing is decided by the provider's
    // scope, not by this factory.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveDetailContract.Model provideModel(
      LiveDetailModule instance, LiveDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveDetailContract.Model provideModel(
      LiveDetailModule instance, Provider<LiveDetailModel> modelProvider) {
    // Pulls one model from the provider and delegates to the direct overload, which performs the
    // null check.
    return provideModel(instance, modelProvider.get());
  }

  public static LiveDetailModelFactory create(
      LiveDetailModule module, Provider<LiveDetailModel> modelProvider) {
    return new LiveDetailModelFactory(module, modelProvider);
  }
}
