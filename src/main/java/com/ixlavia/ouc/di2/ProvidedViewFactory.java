/*
 * Supplies the HostRegisterContract.View2 returned by RegisterModule.getView, throwing if it is
 * null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedViewFactory implements Factory<HostRegisterContract.View2> {
    private final RegisterModule module;

    public ProvidedViewFactory(RegisterModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points apply the same null check.
     */
    public static HostRegisterContract.View2 provideView(RegisterModule module) {
        return checkedView(module);
    }

    public static ProvidedViewFactory create(RegisterModule module) {
        return new ProvidedViewFactory(module);
    }

    public static HostRegisterContract.View2 checkedView(RegisterModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HostRegisterContract.View2 get() {
        // Each get asks the module again; nothing is cached in this factory.
        return provideView(module);
    }
}
