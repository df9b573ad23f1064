/*
 * Supplies the VersionContract.View stored in a SettingModule, rejecting null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewFactory implements Factory<VersionContract.View> {
    private final SettingModule module;

    public SettingViewFactory(SettingModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points share one null check.
     */
    public static VersionContract.View provideView(SettingModule module) {
        return checkedView(module);
    }

    public static SettingViewFactory create(SettingModule module) {
        return new SettingViewFactory(module);
    }

    /**
     * A module built with a null view makes every call here throw NullPointerException.
     */
    public static VersionContract.View checkedView(SettingModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersionContract.View get() {
        return provideView(module);
    }
}
