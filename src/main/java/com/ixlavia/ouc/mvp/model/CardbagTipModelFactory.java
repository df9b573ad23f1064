/*
 * Produces a CardbagTipModel on each get from three stored providers. The repository manager is
 * passed to the model's constructor, then the Gson and Application values are assigned to the
 * model's fields. No provider is touched until get runs.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardbagTipModelFactory implements Factory<CardbagTipModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CardbagTipModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CardbagTipModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Reads the repository manager first, then Gson, then Application. An exception from any
        // of them means no model is returned.
        CardbagTipModel model = new CardbagTipModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static CardbagTipModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only stores the providers; construction is deferred to get.
        return new CardbagTipModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CardbagTipModel get() {
        // A new model per call, with nothing cached.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
