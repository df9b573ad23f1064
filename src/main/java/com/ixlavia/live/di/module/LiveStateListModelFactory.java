/*
 * Supplies LiveStateListContract.Model by requesting a LiveStateListModel from the injected
 * provider, feeding it to LiveStateListModule.provideModel and throwing a NullPointerException if
 * the result is null. get and both static provideModel overloads follow this route, and create
 * only builds a factory holding a module and a provider.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.ixlavia.live.mvp.model.LiveStateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveStateListModelFactory implements Factory<LiveStateListContract.Model> {
  private final LiveStateListModule module;

  private final Provider<LiveStateListModel> modelProvider;

  public LiveStateListModelFactory(
      LiveStateListModule module, Provider<LiveStateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveStateListContract.Model get() {
    // The provider is asked on every call, so a fresh or shared model depends entirely on the
    // provider's scope.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStateListContract.Model provideModel(
      LiveStateListModule instance, LiveStateListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStateListContract.Model provideModel(
      LiveStateListModule instance, Provider<LiveStateListModel> modelProvider) {
    // Resolves the provider exactly once and defers to the direct overload, which keeps the null
    // check in one spot.
    return provideModel(instance, modelProvider.get());
  }

  public static LiveStateListModelFactory create(
      LiveStateListModule module, Provider<LiveStateListModel> modelProvider) {
    return new LiveStateListModelFactory(module, modelProvider);
  }
}
