/*
 * Supplies FileContract.View by reading it from the PublishModule each time get runs. The module
 * only returns the view it was built with, so every call yields that same object. A null view
 * fails checkNotNull with a NullPointerException.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.FileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishViewFactory implements Factory<FileContract.View> {
  private final PublishModule module;

  public PublishViewFactory(PublishModule module) {
    this.module = module;
  }

  @Override
  public FileContract.View get() {
    return provideInstance(module);
  }

  public static FileContract.View provideInstance(PublishModule module) {
    return proxyProvideView(module);
  }

  public static PublishViewFactory create(PublishModule module) {
    return new PublishViewFactory(module);
  }

  public static FileContract.View proxyProvideView(PublishModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
