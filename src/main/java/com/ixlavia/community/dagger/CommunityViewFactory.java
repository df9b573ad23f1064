/*
 * Dagger factory for CommunityContract.View2; it keeps only the module and reads the view from it
 * on each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in CommunityModule. */
public final class CommunityViewFactory implements Factory<CommunityContract.View2> {
  private final CommunityModule module;

  public CommunityViewFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityViewFactory create(CommunityModule module) {
    return new CommunityViewFactory(module);
  }
}
