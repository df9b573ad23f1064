/*
 * Dagger factory for WeiboContract.View2; it holds only the module and reads the view from it on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.WeiboContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in UserWeiboModule. */
public final class UserWeiboViewFactory implements Factory<WeiboContract.View2> {
  private final UserWeiboModule module;

  public UserWeiboViewFactory(UserWeiboModule module) {
    this.module = module;
  }

  @Override
  public WeiboContract.View2 get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserWeiboViewFactory create(UserWeiboModule module) {
    return new UserWeiboViewFactory(module);
  }
}
