/*
 * Supplies AccountContract.Model by taking a ForgetPasswordModel from its provider and passing it
 * through ForgetPasswordModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModelFactory implements Factory<AccountContract.Model> {
    private final Provider<ForgetPasswordModel> modelProvider;
    private final ForgetPasswordModule module;

    public ForgetPasswordModelFactory(
            ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AccountContract.Model provideModel(
            ForgetPasswordModule module, ForgetPasswordModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is consulted on each call; any sharing of the model comes from how
     * modelProvider is scoped.
     */
    public static AccountContract.Model provideModel(
            ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static ForgetPasswordModelFactory create(
            ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        return new ForgetPasswordModelFactory(module, modelProvider);
    }

    @Override
    public AccountContract.Model get() {
        // Nothing is cached here; every get repeats the lookup and the null check.
        return provideModel(module, modelProvider);
    }
}
