/*
 * Supplies the LoginContract.View2 stored in a LoginModule, rejecting null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.View2> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points share one null check.
     */
    public static LoginContract.View2 provideView(LoginModule module) {
        return checkedView(module);
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    /**
     * A module built with a null view makes every call here throw NullPointerException.
     */
    public static LoginContract.View2 checkedView(LoginModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.View2 get() {
        return provideView(module);
    }
}
