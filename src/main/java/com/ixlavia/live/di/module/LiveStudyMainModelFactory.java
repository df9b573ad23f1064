/*
 * Supplies LiveStudyMainContract.Model by taking a LiveStudyMainModel from the injected provider,
 * routing it through LiveStudyMainModule.provideModel and throwing a NullPointerException on a
 * null result. get and both static provideModel overloads share this path, and create only
 * constructs a factory from a module and a provider.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStudyMainContract;
import com.ixlavia.live.mvp.model.LiveStudyMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveStudyMainModelFactory implements Factory<LiveStudyMainContract.Model> {
  private final LiveStudyMainModule module;

  private final Provider<LiveStudyMainModel> modelProvider;

  public LiveStudyMainModelFactory(
      LiveStudyMainModule module, Provider<LiveStudyMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveStudyMainContract.Model get() {
    // Each call goes back to the provider, so model sharing across callers depends on the
    // provider's scope rather than on this factory.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStudyMainContract.Model provideModel(
      LiveStudyMainModule instance, LiveStudyMainModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStudyMainContract.Model provideModel(
      LiveStudyMainModule instance, Provider<LiveStudyMainModel> modelProvider) {
    // Resolves the provider once and hands the model to the direct overload, which performs the
    // null check.
    return provideModel(instance, modelProvider.get());
  }

  public static LiveStudyMainModelFactory create(
      LiveStudyMainModule module, Provider<LiveStudyMainModel> modelProvider) {
    return new LiveStudyMainModelFactory(module, modelProvider);
  }
}
