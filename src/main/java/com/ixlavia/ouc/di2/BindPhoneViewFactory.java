/*
 * Supplies the HostContract.View2 stored in a BindPhoneModule, rejecting null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneViewFactory implements Factory<HostContract.View2> {
    private final BindPhoneModule module;

    public BindPhoneViewFactory(BindPhoneModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points share one null check.
     */
    public static HostContract.View2 provideView(BindPhoneModule module) {
        return checkedView(module);
    }

    public static BindPhoneViewFactory create(BindPhoneModule module) {
        return new BindPhoneViewFactory(module);
    }

    /**
     * The module keeps whatever its constructor received, so a module built with a null view fails
     * here with NullPointerException on every call.
     */
    public static HostContract.View2 checkedView(BindPhoneModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HostContract.View2 get() {
        return provideView(module);
    }
}
