/*
 * Supplies the AccountContract.View2 stored in a ForgetPasswordModule, throwing if it is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordViewFactory implements Factory<AccountContract.View2> {
    private final ForgetPasswordModule module;

    public ForgetPasswordViewFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points apply the same null check.
     */
    public static AccountContract.View2 provideView(ForgetPasswordModule module) {
        return checkedView(module);
    }

    public static ForgetPasswordViewFactory create(ForgetPasswordModule module) {
        return new ForgetPasswordViewFactory(module);
    }

    /**
     * The module keeps whatever its constructor received, so a module built with a null view makes
     * every call here throw NullPointerException.
     */
    public static AccountContract.View2 checkedView(ForgetPasswordModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountContract.View2 get() {
        return provideView(module);
    }
}
