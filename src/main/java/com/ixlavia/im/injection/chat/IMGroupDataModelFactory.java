/*
 * Supplies GroupDataContract.Model from an IMGroupDataModel. On each provide() or get(), one model
 * is taken from the provider, passed through IMGroupDataViewModule.asModel, and null-checked
 * before being returned. The static create, provideModel and provideModelFromProvider methods
 * offer the same steps to callers that have the module and a provider or model.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.GroupDataContract;
import com.ixlavia.im.mvp.model.IMGroupDataModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMGroupDataModelFactory implements Factory {
    private final IMGroupDataViewModule module;
    /**
     * The provider is read on every provide() call; no model is stored in the factory.
     */
    private final Provider<IMGroupDataModel> modelProvider;

    public IMGroupDataModelFactory(IMGroupDataViewModule module, Provider<IMGroupDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Throws a NullPointerException with the message if asModel returns null.
     */
    public static GroupDataContract.Model provideModel(IMGroupDataViewModule instance, IMGroupDataModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GroupDataContract.Model provideModelFromProvider(IMGroupDataViewModule instance, Provider<IMGroupDataModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static IMGroupDataModelFactory create(IMGroupDataViewModule module, Provider<IMGroupDataModel> modelProvider) {
        return new IMGroupDataModelFactory(module, modelProvider);
    }

    public GroupDataContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
