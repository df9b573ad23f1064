/*
 * Returns the View2 held by a LiveNumberModule, and throws a NullPointerException if the module
 * was built with a null view. get, provideView and requireView all read module.getView() when
 * called and share one null check.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveNumberViewFactory implements Factory<LiveNumberContract.View2> {
  private final LiveNumberModule module;

  public LiveNumberViewFactory(LiveNumberModule module) {
    this.module = module;
  }

  @Override
  public LiveNumberContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveNumberContract.View2 provideView(LiveNumberModule instance) {
    // Forwards to requireView, so calling either static method gives the same outcome.
    return requireView(instance);
  }

  public static LiveNumberViewFactory create(LiveNumberModule module) {
    return new LiveNumberViewFactory(module);
  }

  public static LiveNumberContract.View2 requireView(LiveNumberModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
