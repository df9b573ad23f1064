/*
 * Wraps the three providers a CardbagModel needs and builds one model per get call. The repository
 * manager is a constructor argument, and Gson and Application are written to fields afterwards.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardbagModelFactory implements Factory<CardbagModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CardbagModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CardbagModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Each call constructs a separate CardbagModel and reads each provider exactly once.
        CardbagModel model = new CardbagModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static CardbagModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same as the constructor: it stores the providers and reads none of them.
        return new CardbagModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CardbagModel get() {
        // Returns a new model on every call, because this factory keeps no instance.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
