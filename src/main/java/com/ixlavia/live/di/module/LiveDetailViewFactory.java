/*
 * Returns the View2 stored in a LiveDetailModule, and throws a NullPointerException if that module
 * was constructed with a null view. get, provideView and requireView each call module.getView()
 * when invoked and apply the same check.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDetailViewFactory implements Factory<LiveDetailContract.View2> {
  private final LiveDetailModule module;

  public LiveDetailViewFactory(LiveDetailModule module) {
    this.module = module;
  }

  @Override
  public LiveDetailContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveDetailContract.View2 provideView(LiveDetailModule instance) {
    // Delegates straight to requireView, so the two static methods give identical results.
    return requireView(instance);
  }

  public static LiveDetailViewFactory create(LiveDetailModule module) {
    return new LiveDetailViewFactory(module);
  }

  public static LiveDetailContract.View2 requireView(LiveDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
