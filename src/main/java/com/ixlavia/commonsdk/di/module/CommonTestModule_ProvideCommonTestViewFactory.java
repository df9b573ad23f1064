/*
 * Supplies CommonTestContract.View by asking the CommonTestModule for the view it was constructed
 * with; get() goes through provideInstance to the proxy and holds no cache of its own.
 */
package com.ixlavia.commonsdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;

public final class CommonTestModule_ProvideCommonTestViewFactory
    implements Factory<CommonTestContract.View> {
  private final CommonTestModule module;

  public CommonTestModule_ProvideCommonTestViewFactory(CommonTestModule module) {
    this.module = module;
  }

  @Override
  public CommonTestContract.View get() {
    return provideInstance(module);
  }

  public static CommonTestModule_ProvideCommonTestViewFactory create(CommonTestModule module) {
    return new CommonTestModule_ProvideCommonTestViewFactory(module);
  }

  public static CommonTestContract.View provideInstance(CommonTestModule module) {
    return proxyProvideCommonTestView(module);
  }

  /** Proxies {@link CommonTestModule#provideCommonTestView()}. */
  public static CommonTestContract.View proxyProvideCommonTestView(CommonTestModule instance) {
    // The module stores whatever view its constructor received, so a module built with null fails
    // here with a NullPointerException on each get().
    return Preconditions.checkNotNull(
        instance.provideCommonTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
