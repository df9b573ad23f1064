/*
 * Dagger factory for GroupContract.View2; it holds only the module and reads the view from it on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in GroupModule. */
public final class GroupViewFactory implements Factory<GroupContract.View2> {
  private final GroupModule module;

  public GroupViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.View2 get() {
    // A null view passed to the module's constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupViewFactory create(GroupModule module) {
    return new GroupViewFactory(module);
  }
}
