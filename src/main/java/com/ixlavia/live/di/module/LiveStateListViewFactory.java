/*
 * Returns the View2 kept by a LiveStateListModule, and throws a NullPointerException when the
 * module was created with a null view. get, provideView and requireView each read module.getView()
 * at the moment of the call and apply the same check.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStateListViewFactory implements Factory<LiveStateListContract.View2> {
  private final LiveStateListModule module;

  public LiveStateListViewFactory(LiveStateListModule module) {
    this.module = module;
  }

  @Override
  public LiveStateListContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStateListContract.View2 provideView(LiveStateListModule instance) {
    // Only forwards to requireView, so the two static entry points cannot diverge.
    return requireView(instance);
  }

  public static LiveStateListViewFactory create(LiveStateListModule module) {
    return new LiveStateListViewFactory(module);
  }

  public static LiveStateListContract.View2 requireView(LiveStateListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
