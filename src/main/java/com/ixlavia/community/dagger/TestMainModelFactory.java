/*
 * Supplies ExtraContract.Model for injection by taking an SnsTestMainModel from its Provider and
 * passing it through TestMainModule.provideModel, which returns it unchanged. get, provideInstance
 * and proxyProvideModel form one chain, and each get asks the provider again, so whether instances
 * are shared depends on that provider. If the module method returns null,
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.ExtraContract;
import com.ixlavia.community.mvp.model.SnsTestMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestMainModelFactory implements Factory<ExtraContract.Model> {
  private final TestMainModule module;

  private final Provider<SnsTestMainModel> modelProvider;

  public TestMainModelFactory(TestMainModule module, Provider<SnsTestMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExtraContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExtraContract.Model provideInstance(TestMainModule module,
      Provider<SnsTestMainModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static TestMainModelFactory create(TestMainModule module,
      Provider<SnsTestMainModel> modelProvider) {
    return new TestMainModelFactory(module, modelProvider);
  }

  public static ExtraContract.Model proxyProvideModel(TestMainModule instance,
      SnsTestMainModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
