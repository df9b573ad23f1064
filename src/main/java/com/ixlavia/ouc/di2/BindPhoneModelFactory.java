/*
 * Supplies HostContract.Model by taking a BindPhoneModel from its provider and passing it through
 * BindPhoneModule.provideModel, failing fast if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModelFactory implements Factory<HostContract.Model> {
    private final Provider<BindPhoneModel> modelProvider;
    private final BindPhoneModule module;

    public BindPhoneModelFactory(BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The module returns its argument unchanged, so a null model from the provider surfaces here
     * as a NullPointerException.
     */
    public static HostContract.Model provideModel(BindPhoneModule module, BindPhoneModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider on each call; whether the model is shared depends on how modelProvider
     * is scoped.
     */
    public static HostContract.Model provideModel(
            BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static BindPhoneModelFactory create(
            BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
        return new BindPhoneModelFactory(module, modelProvider);
    }

    @Override
    public HostContract.Model get() {
        // No caching at this level: every get repeats the lookup and the null check.
        return provideModel(module, modelProvider);
    }
}
