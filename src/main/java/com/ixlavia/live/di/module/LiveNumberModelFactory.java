/*
 * Supplies LiveNumberContract.Model by fetching a LiveNumberModel from the injected provider,
 * passing it through LiveNumberModule.provideModel and throwing a NullPointerException when that
 * yields null. get and both static provideModel overloads go the same way, and create simply
 * constructs a factory from a module and a provider.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveNumberContract;
import com.ixlavia.live.mvp.model.LiveNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveNumberModelFactory implements Factory<LiveNumberContract.Model> {
  private final LiveNumberModule module;

  private final Provider<LiveNumberModel> modelProvider;

  public LiveNumberModelFactory(
      LiveNumberModule module, Provider<LiveNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveNumberContract.Model get() {
    // Each call asks the provider afresh, so whether the model is shared depends on the provider's
    // scope.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveNumberContract.Model provideModel(
      LiveNumberModule instance, LiveNumberModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveNumberContract.Model provideModel(
      LiveNumberModule instance, Provider<LiveNumberModel> modelProvider) {
    // Takes one model from the provider and hands it to the direct overload, which holds the null
    // check.
    return provideModel(instance, modelProvider.get());
  }

  public static LiveNumberModelFactory create(
      LiveNumberModule module, Provider<LiveNumberModel> modelProvider) {
    return new LiveNumberModelFactory(module, modelProvider);
  }
}
