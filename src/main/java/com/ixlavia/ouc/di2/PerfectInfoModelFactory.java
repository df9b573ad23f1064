/*
 * Supplies FileUploadContract.Model in Dagger's factory form. get() goes through getModel and
 * provideModelFromProvider, which takes a PerfectInfoModel from modelProvider on every call and
 * hands it to PerfectInfoModule.provideModel via the static provideModel. Nothing is cached here,
 * so whether callers share one model depends on the provider.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.ixlavia.ouc.mvp.model.PerfectInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerfectInfoModelFactory implements Factory<FileUploadContract.Model> {
    private final PerfectInfoModule module;
    private final Provider<PerfectInfoModel> modelProvider;
    public PerfectInfoModelFactory(PerfectInfoModule module,Provider<PerfectInfoModel> modelProvider){
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FileUploadContract.Model provideModel(PerfectInfoModule module, PerfectInfoModel model){
        // A null from the module throws NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static FileUploadContract.Model provideModelFromProvider(PerfectInfoModule module,Provider<PerfectInfoModel> modelProvider){
        return provideModel(module, modelProvider.get());
    }

    public static PerfectInfoModelFactory create(PerfectInfoModule module, Provider<PerfectInfoModel> modelProvider) {
        return new PerfectInfoModelFactory(module, modelProvider);
    }

    public FileUploadContract.Model getModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public FileUploadContract.Model get() {
        return getModel();
    }
}
