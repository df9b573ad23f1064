/*
 * Supplies TeacherSignContract.Model in Dagger's factory form. get() goes through getModel and
 * provideModelFromProvider, which takes a PhoneLoginModel from modelProvider on every call and
 * hands it to PhoneLoginModule.provideModel via the static provideModel. Nothing is cached here,
 * so whether callers share one model depends on the provider.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.TeacherSignContract;
import com.ixlavia.ouc.mvp.model.PhoneLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModelFactory implements Factory<TeacherSignContract.Model> {

    private final PhoneLoginModule module;
    private final Provider<PhoneLoginModel> modelProvider;

    public PhoneLoginModelFactory(PhoneLoginModule module, Provider<PhoneLoginModel> modelProvider){
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TeacherSignContract.Model provideModel(PhoneLoginModule module, PhoneLoginModel model){
        // A null from the module throws NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static TeacherSignContract.Model provideModelFromProvider(PhoneLoginModule module,Provider<PhoneLoginModel> modelProvider){
        return provideModel(module, modelProvider.get());
    }

    public static PhoneLoginModelFactory create(PhoneLoginModule module, Provider<PhoneLoginModel> modelProvider) {
        return new PhoneLoginModelFactory(module, modelProvider);
    }

    public TeacherSignContract.Model getModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public TeacherSignContract.Model get() {
        return getModel();
    }
}
