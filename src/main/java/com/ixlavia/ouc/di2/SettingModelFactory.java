/*
 * Supplies VersionContract.Model by taking a SettingModel from its provider and passing it through
 * SettingModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.VersionContract;
import com.ixlavia.ouc.mvp.model.SettingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModelFactory implements Factory<VersionContract.Model> {
    private final Provider<SettingModel> modelProvider;
    private final SettingModule module;

    public SettingModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The module returns its argument unchanged, so a null SettingModel surfaces here as a
     * NullPointerException.
     */
    public static VersionContract.Model provideModel(SettingModule module, SettingModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider on each call; any sharing of the model comes from modelProvider's
     * scoping.
     */
    public static VersionContract.Model provideModel(SettingModule module, Provider<SettingModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static SettingModelFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
        return new SettingModelFactory(module, modelProvider);
    }

    @Override
    public VersionContract.Model get() {
        // Each get repeats the lookup and the null check, with no caching here.
        return provideModel(module, modelProvider);
    }
}
