/*
 * Dagger factory for CommentContract.View2; it holds only the module and reads the view from it on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in WeiboDetailModule. */
public final class WeiboDetailViewFactory implements Factory<CommentContract.View2> {
  private final WeiboDetailModule module;

  public WeiboDetailViewFactory(WeiboDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeiboDetailViewFactory create(WeiboDetailModule module) {
    return new WeiboDetailViewFactory(module);
  }
}
