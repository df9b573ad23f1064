/*
 * Dagger factory for MemberContract.View2; it holds only the module and reads the view from it on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.MemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in MemberModule. */
public final class MemberViewFactory implements Factory<MemberContract.View2> {
  private final MemberModule module;

  public MemberViewFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public MemberContract.View2 get() {
    // A null view passed to the module's constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberViewFactory create(MemberModule module) {
    return new MemberViewFactory(module);
  }
}
