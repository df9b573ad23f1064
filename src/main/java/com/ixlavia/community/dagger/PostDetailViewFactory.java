/*
 * Dagger factory for PostContract.View2; it holds only the module and reads the view from it on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.PostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in PostDetailModule. */
public final class PostDetailViewFactory implements Factory<PostContract.View2> {
  private final PostDetailModule module;

  public PostDetailViewFactory(PostDetailModule module) {
    this.module = module;
  }

  @Override
  public PostContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostDetailViewFactory create(PostDetailModule module) {
    return new PostDetailViewFactory(module);
  }
}
