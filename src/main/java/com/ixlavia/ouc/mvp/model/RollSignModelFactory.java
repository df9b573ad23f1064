/*
 * Creates RollSignModel objects for injection. get() calls newInstance with the stored providers.
 * newInstance passes the repository manager to the constructor, then resolves gson and application
 * and writes them into the model's fields. Nothing is cached, so each get() yields a new model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollSignModelFactory implements Factory<RollSignModel> {
    /**
     * Final references captured once; the factory holds no other state.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RollSignModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RollSignModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        RollSignModel model = new RollSignModel(repositoryManagerProvider.get());
        // These two are set after construction because the constructor accepts only the repository
        // manager.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static RollSignModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RollSignModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Delegates with the same providers on every call.
     */
    @Override
    public RollSignModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
