/*
 * Dagger factory for TopicListContract.View2; it holds only the module and reads the view from it
 * on each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.TopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in WeiboTopicModule. */
public final class WeiboTopicViewFactory implements Factory<TopicListContract.View2> {
  private final WeiboTopicModule module;

  public WeiboTopicViewFactory(WeiboTopicModule module) {
    this.module = module;
  }

  @Override
  public TopicListContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeiboTopicViewFactory create(WeiboTopicModule module) {
    return new WeiboTopicViewFactory(module);
  }
}
