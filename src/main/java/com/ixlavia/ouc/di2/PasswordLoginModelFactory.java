/*
 * Supplies UserProfileContract.Model by taking a PasswordLoginModel from its provider and passing
 * it through PasswordLoginModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.UserProfileContract;
import com.ixlavia.ouc.mvp.model.PasswordLoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginModelFactory implements Factory<UserProfileContract.Model> {
    private final Provider<PasswordLoginModel> modelProvider;
    private final PasswordLoginModule module;

    public PasswordLoginModelFactory(
            PasswordLoginModule module, Provider<PasswordLoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserProfileContract.Model provideModel(
            PasswordLoginModule module, PasswordLoginModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is consulted on each call; whether the same model comes back depends on
     * modelProvider's scoping.
     */
    public static UserProfileContract.Model provideModel(
            PasswordLoginModule module, Provider<PasswordLoginModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static PasswordLoginModelFactory create(
            PasswordLoginModule module, Provider<PasswordLoginModel> modelProvider) {
        return new PasswordLoginModelFactory(module, modelProvider);
    }

    @Override
    public UserProfileContract.Model get() {
        // No caching at this level: every get repeats the lookup and the null check.
        return provideModel(module, modelProvider);
    }
}
