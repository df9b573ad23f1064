/*
 * Dagger factory for FocusContract.View2; it holds only the module and asks it for the view on
 * each get.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.FocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Every get() returns the one view stored in FocusModule. */
public final class FocusViewFactory implements Factory<FocusContract.View2> {
  private final FocusModule module;

  public FocusViewFactory(FocusModule module) {
    this.module = module;
  }

  @Override
  public FocusContract.View2 get() {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FocusViewFactory create(FocusModule module) {
    return new FocusViewFactory(module);
  }
}
