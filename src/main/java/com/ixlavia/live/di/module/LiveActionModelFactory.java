/*
 * Supplies LiveActionContract.Model by asking the injected provider for a LiveActionModel, passing
 * it through LiveActionModule.provideModel and throwing a NullPointerException if the result is
 * null. The instance method get and both static provideModel overloads take this same path, and
 * create only builds a factory around a module and a provider.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.ixlavia.live.mvp.model.LiveActionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveActionModelFactory implements Factory<LiveActionContract.Model> {
  private final LiveActionModule module;

  private final Provider<LiveActionModel> modelProvider;

  public LiveActionModelFactory(LiveActionModule module, Provider<LiveActionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveActionContract.Model get() {
    // The provider is asked again on every call, so whether callers share one model depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveActionContract.Model provideModel(
      LiveActionModule instance, LiveActionModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveActionContract.Model provideModel(
      LiveActionModule instance, Provider<LiveActionModel> modelProvider) {
    // Resolves the provider once, then reuses the direct overload so the null check lives in one
    // place.
    return provideModel(instance, modelProvider.get());
  }

  public static LiveActionModelFactory create(
      LiveActionModule module, Provider<LiveActionModel> modelProvider) {
    return new LiveActionModelFactory(module, modelProvider);
  }
}
