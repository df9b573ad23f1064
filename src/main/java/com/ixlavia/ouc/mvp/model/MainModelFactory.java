/*
 * Creates a MainModel on every get from three stored providers. The repository manager is handed
 * to the constructor, and Gson and Application are filled in afterwards. create and the
 * constructor merely keep the providers, so no dependency is resolved before get.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MainModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager is read first and the model is built before the other two
        // providers are asked.
        MainModel model = new MainModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MainModel get() {
        // Each call yields a new MainModel, and nothing is cached between calls.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
