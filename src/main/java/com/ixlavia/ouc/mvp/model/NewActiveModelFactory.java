/*
 * Returns a new NewActiveModel from each get, built from three stored providers. The repository
 * manager is the constructor argument, and Gson and Application are assigned after construction.
 * None of the providers is read by create or the constructor.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewActiveModelFactory implements Factory<NewActiveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewActiveModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NewActiveModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager is read here; if it throws, no model is built and the other
        // providers are not called.
        NewActiveModel model = new NewActiveModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static NewActiveModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewActiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public NewActiveModel get() {
        // Each call builds and returns a new model, and the factory keeps none.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
