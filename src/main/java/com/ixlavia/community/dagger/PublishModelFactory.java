/*
 * Supplies FileContract.Model for injection by taking an SnsPublishModel from its Provider and
 * passing it through PublishModule.provideModel, which returns it unchanged. get, provideInstance
 * and proxyProvideModel form one chain, and each get asks the provider again, so whether instances
 * are shared depends on that provider. If the module method returns null,
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.FileContract;
import com.ixlavia.community.mvp.model.SnsPublishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishModelFactory implements Factory<FileContract.Model> {
  private final PublishModule module;

  private final Provider<SnsPublishModel> modelProvider;

  public PublishModelFactory(PublishModule module, Provider<SnsPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FileContract.Model provideInstance(PublishModule module,
      Provider<SnsPublishModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static PublishModelFactory create(PublishModule module,
      Provider<SnsPublishModel> modelProvider) {
    return new PublishModelFactory(module, modelProvider);
  }

  public static FileContract.Model proxyProvideModel(PublishModule instance, SnsPublishModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
