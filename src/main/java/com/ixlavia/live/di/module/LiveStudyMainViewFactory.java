/*
 * Returns the View2 stored in a LiveStudyMainModule, and throws a NullPointerException when the
 * module was built with a null view. get, provideView and requireView each read module.getView()
 * at call time and apply the same null check.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStudyMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStudyMainViewFactory implements Factory<LiveStudyMainContract.View2> {
  private final LiveStudyMainModule module;

  public LiveStudyMainViewFactory(LiveStudyMainModule module) {
    this.module = module;
  }

  @Override
  public LiveStudyMainContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStudyMainContract.View2 provideView(LiveStudyMainModule instance) {
    // Delegates to requireView, so the two static entry points behave identically.
    return requireView(instance);
  }

  public static LiveStudyMainViewFactory create(LiveStudyMainModule module) {
    return new LiveStudyMainViewFactory(module);
  }

  public static LiveStudyMainContract.View2 requireView(LiveStudyMainModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
