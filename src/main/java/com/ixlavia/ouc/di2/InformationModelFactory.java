/*
 * Supplies FileSubmitContract.Model by taking an InformationModel from its provider and passing it
 * through InformationModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.ixlavia.ouc.mvp.model.InformationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModelFactory implements Factory<FileSubmitContract.Model> {
    private final Provider<InformationModel> modelProvider;
    private final InformationModule module;

    public InformationModelFactory(InformationModule module, Provider<InformationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The module hands its argument straight back, so a null from the provider shows up here as a
     * NullPointerException.
     */
    public static FileSubmitContract.Model provideModel(InformationModule module, InformationModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider on each call; whether the same model comes back depends on
     * modelProvider's scoping.
     */
    public static FileSubmitContract.Model provideModel(
            InformationModule module, Provider<InformationModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static InformationModelFactory create(
            InformationModule module, Provider<InformationModel> modelProvider) {
        return new InformationModelFactory(module, modelProvider);
    }

    @Override
    public FileSubmitContract.Model get() {
        // Each get repeats the lookup and the null check, with no caching in this class.
        return provideModel(module, modelProvider);
    }
}
