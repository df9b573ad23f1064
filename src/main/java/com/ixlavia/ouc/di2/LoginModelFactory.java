/*
 * Supplies LoginContract.Model by taking a LoginModel from its provider and passing it through
 * LoginModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModelFactory implements Factory<LoginContract.Model> {
    private final Provider<LoginModel> modelProvider;
    private final LoginModule module;

    public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The module returns its argument unchanged, so a null LoginModel surfaces here as a
     * NullPointerException.
     */
    public static LoginContract.Model provideModel(LoginModule module, LoginModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Consults the provider on every call; any sharing comes from modelProvider's scoping.
     */
    public static LoginContract.Model provideModel(LoginModule module, Provider<LoginModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static LoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModelFactory(module, modelProvider);
    }

    @Override
    public LoginContract.Model get() {
        // No caching here; each get repeats the lookup and the check.
        return provideModel(module, modelProvider);
    }
}
