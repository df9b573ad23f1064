/*
 * Supplies ExtraContract.View by reading it from the TestMainModule each time get runs. The module
 * only returns the view it was built with, so every call yields that same object. A null view
 * fails checkNotNull with a NullPointerException.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.ExtraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestMainViewFactory implements Factory<ExtraContract.View> {
  private final TestMainModule module;

  public TestMainViewFactory(TestMainModule module) {
    this.module = module;
  }

  @Override
  public ExtraContract.View get() {
    return provideInstance(module);
  }

  public static ExtraContract.View provideInstance(TestMainModule module) {
    return proxyProvideView(module);
  }

  public static TestMainViewFactory create(TestMainModule module) {
    return new TestMainViewFactory(module);
  }

  public static ExtraContract.View proxyProvideView(TestMainModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
