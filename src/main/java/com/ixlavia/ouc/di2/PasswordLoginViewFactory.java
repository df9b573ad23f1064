/*
 * Supplies the UserProfileContract.View2 stored in a PasswordLoginModule, throwing if it is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.UserProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginViewFactory implements Factory<UserProfileContract.View2> {
    private final PasswordLoginModule module;

    public PasswordLoginViewFactory(PasswordLoginModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points share one null check.
     */
    public static UserProfileContract.View2 provideView(PasswordLoginModule module) {
        return checkedView(module);
    }

    public static PasswordLoginViewFactory create(PasswordLoginModule module) {
        return new PasswordLoginViewFactory(module);
    }

    /**
     * The module keeps its constructor argument as given, so a module built with a null view makes
     * every call here throw NullPointerException.
     */
    public static UserProfileContract.View2 checkedView(PasswordLoginModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProfileContract.View2 get() {
        return provideView(module);
    }
}
