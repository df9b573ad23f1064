/*
 * Hands out the View2 held by a LiveActionModule, and throws a NullPointerException when the
 * module was built with a null view. get, provideView and requireView all read module.getView() at
 * call time and apply the same check.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveActionViewFactory implements Factory<LiveActionContract.View2> {
  private final LiveActionModule module;

  public LiveActionViewFactory(LiveActionModule module) {
    this.module = module;
  }

  @Override
  public LiveActionContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveActionContract.View2 provideView(LiveActionModule instance) {
    // Only forwards to requireView, so both static entry points behave the same way.
    return requireView(instance);
  }

  public static LiveActionViewFactory create(LiveActionModule module) {
    return new LiveActionViewFactory(module);
  }

  public static LiveActionContract.View2 requireView(LiveActionModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
