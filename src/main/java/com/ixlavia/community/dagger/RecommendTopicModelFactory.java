/*
 * Supplies TopicContract.Model for injection by taking an SnsRecommendTopicModel from its Provider
 * and passing it through RecommendTopicModule.provideModel, which returns it unchanged. get,
 * provideInstance and proxyProvideModel form one chain, and each get asks the provider again, so
 * whether instances are shared depends on that provider. If the module method returns null,
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.TopicContract;
import com.ixlavia.community.mvp.model.SnsRecommendTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendTopicModelFactory implements Factory<TopicContract.Model> {
  private final RecommendTopicModule module;

  private final Provider<SnsRecommendTopicModel> modelProvider;

  public RecommendTopicModelFactory(RecommendTopicModule module,
      Provider<SnsRecommendTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TopicContract.Model provideInstance(RecommendTopicModule module,
      Provider<SnsRecommendTopicModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static RecommendTopicModelFactory create(RecommendTopicModule module,
      Provider<SnsRecommendTopicModel> modelProvider) {
    return new RecommendTopicModelFactory(module, modelProvider);
  }

  public static TopicContract.Model proxyProvideModel(RecommendTopicModule instance,
      SnsRecommendTopicModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
