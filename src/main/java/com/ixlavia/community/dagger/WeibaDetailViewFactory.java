/*
 * Dagger factory for GroupDetailContract.View2; it holds only the module and reads the view from
 * it each time get runs.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.GroupDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in WeibaDetailModule. */
public final class WeibaDetailViewFactory implements Factory<GroupDetailContract.View2> {
  private final WeibaDetailModule module;

  public WeibaDetailViewFactory(WeibaDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeibaDetailViewFactory create(WeibaDetailModule module) {
    return new WeibaDetailViewFactory(module);
  }
}
