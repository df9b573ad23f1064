/*
 * Supplies LiveStudyDetailContract.Model by getting a LiveStudyDetailModel from the injected
 * provider, passing it through LiveStudyDetailModule.provideModel and throwing a
 * NullPointerException if the result is null. The instance method get and both static provideModel
 * overloads take this same path, while create merely wraps a module and a provider in a new
 * factory.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStudyDetailContract;
import com.ixlavia.live.mvp.model.LiveStudyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveStudyDetailModelFactory implements Factory<LiveStudyDetailContract.Model> {
  private final LiveStudyDetailModule module;

  private final Provider<LiveStudyDetailModel> modelProvider;

  public LiveStudyDetailModelFactory(
      LiveStudyDetailModule module, Provider<LiveStudyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveStudyDetailContract.Model get() {
    // The provider is queried again on every call, so whether callers receive the same model is
    // decided by the provider's scope.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStudyDetailContract.Model provideModel(
      LiveStudyDetailModule instance, LiveStudyDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStudyDetailContract.Model provideModel(
      LiveStudyDetailModule instance, Provider<LiveStudyDetailModel> modelProvider) {
    // Pulls a single model from the provider, then delegates to the direct overload so the null
    // check is written only once.
    return provideModel(instance, modelProvider.get());
  }

  public static LiveStudyDetailModelFactory create(
      LiveStudyDetailModule module, Provider<LiveStudyDetailModel> modelProvider) {
    return new LiveStudyDetailModelFactory(module, modelProvider);
  }
}
