/*
 * Supplies the HostSignContract.View2 stored in a ThirdLoginBindPhoneModule, throwing if it is
 * null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdLoginBindPhoneViewFactory implements Factory<HostSignContract.View2> {
    private final ThirdLoginBindPhoneModule module;

    public ThirdLoginBindPhoneViewFactory(ThirdLoginBindPhoneModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points apply the same null check.
     */
    public static HostSignContract.View2 provideView(ThirdLoginBindPhoneModule module) {
        return checkedView(module);
    }

    public static ThirdLoginBindPhoneViewFactory create(ThirdLoginBindPhoneModule module) {
        return new ThirdLoginBindPhoneViewFactory(module);
    }

    /**
     * The module keeps whatever its constructor received, so a module built with a null view makes
     * every call here throw NullPointerException.
     */
    public static HostSignContract.View2 checkedView(ThirdLoginBindPhoneModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HostSignContract.View2 get() {
        return provideView(module);
    }
}
