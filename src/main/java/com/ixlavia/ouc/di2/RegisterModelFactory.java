/*
 * Supplies HostRegisterContract.Model in Dagger's factory form. get() goes through getModel and
 * provideModelFromProvider, which takes a RegisterModel from modelProvider on every call and hands
 * it to RegisterModule.provideModel via the static provideModel. Nothing is cached here, so
 * whether callers share one model depends on the provider.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.ixlavia.ouc.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<HostRegisterContract.Model>{

    private final RegisterModule module;
    private final Provider<RegisterModel> modelProvider;

    public RegisterModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider){
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HostRegisterContract.Model provideModel(RegisterModule module, RegisterModel model){
        // A null from the module throws NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static HostRegisterContract.Model provideModelFromProvider(RegisterModule module,Provider<RegisterModel> modelProvider){
        return provideModel(module, modelProvider.get());
    }

    public static RegisterModelFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterModelFactory(module, modelProvider);
    }

    public HostRegisterContract.Model getModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public HostRegisterContract.Model get() {
        return getModel();
    }
}
