/*
 * Supplies HostSignContract.Model by taking a ThirdLoginBindPhoneModel from its provider and
 * passing it through ThirdLoginBindPhoneModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostSignContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdLoginBindPhoneModelFactory implements Factory<HostSignContract.Model> {
    private final Provider<ThirdLoginBindPhoneModel> modelProvider;
    private final ThirdLoginBindPhoneModule module;

    public ThirdLoginBindPhoneModelFactory(
            ThirdLoginBindPhoneModule module, Provider<ThirdLoginBindPhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HostSignContract.Model provideModel(
            ThirdLoginBindPhoneModule module, ThirdLoginBindPhoneModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is consulted on each call; whether the same model is returned depends on how
     * modelProvider is scoped.
     */
    public static HostSignContract.Model provideModel(
            ThirdLoginBindPhoneModule module, Provider<ThirdLoginBindPhoneModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static ThirdLoginBindPhoneModelFactory create(
            ThirdLoginBindPhoneModule module, Provider<ThirdLoginBindPhoneModel> modelProvider) {
        return new ThirdLoginBindPhoneModelFactory(module, modelProvider);
    }

    @Override
    public HostSignContract.Model get() {
        // Nothing is cached in this class; every get repeats the provider lookup and the null
        // check.
        return provideModel(module, modelProvider);
    }
}
