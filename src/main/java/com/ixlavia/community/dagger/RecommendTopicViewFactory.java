/*
 * Supplies TopicContract.View by reading it from the RecommendTopicModule each time get runs. The
 * module only returns the view it was built with, so every call yields that same object. A null
 * view fails checkNotNull with a NullPointerException.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.TopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendTopicViewFactory implements Factory<TopicContract.View> {
  private final RecommendTopicModule module;

  public RecommendTopicViewFactory(RecommendTopicModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return provideInstance(module);
  }

  public static TopicContract.View provideInstance(RecommendTopicModule module) {
    return proxyProvideView(module);
  }

  public static RecommendTopicViewFactory create(RecommendTopicModule module) {
    return new RecommendTopicViewFactory(module);
  }

  public static TopicContract.View proxyProvideView(RecommendTopicModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
