/*
 * Returns the View2 held by a LiveStudyDetailModule, and throws a NullPointerException if the
 * module was constructed with a null view. get, provideView and requireView all call
 * module.getView() when invoked, so they see the module's current field, and they share one null
 * check.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStudyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStudyDetailViewFactory implements Factory<LiveStudyDetailContract.View2> {
  private final LiveStudyDetailModule module;

  public LiveStudyDetailViewFactory(LiveStudyDetailModule module) {
    this.module = module;
  }

  @Override
  public LiveStudyDetailContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveStudyDetailContract.View2 provideView(LiveStudyDetailModule instance) {
    // Forwards straight to requireView, so both static methods always give the same result.
    return requireView(instance);
  }

  public static LiveStudyDetailViewFactory create(LiveStudyDetailModule module) {
    return new LiveStudyDetailViewFactory(module);
  }

  public static LiveStudyDetailContract.View2 requireView(LiveStudyDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
