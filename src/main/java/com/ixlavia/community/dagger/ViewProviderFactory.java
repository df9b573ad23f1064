/*
 * Dagger factory for UserInfoContract.View2; it holds only the module and asks it for the view on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in UserDetailModule. */
public final class ViewProviderFactory implements Factory<UserInfoContract.View2> {
  private final UserDetailModule module;

  public ViewProviderFactory(UserDetailModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View2 get() {
    // If the module's getView returns null, this throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewProviderFactory create(UserDetailModule module) {
    return new ViewProviderFactory(module);
  }
}
