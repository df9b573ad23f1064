/*
 * Supplies PerfectInfoModel objects to the Dagger graph. get() passes the three stored providers
 * to the static newInstance. newInstance constructs the model from the repository manager and then
 * fills its gson and application fields. Nothing is cached here, so every get() queries all three
 * providers again and returns a distinct model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerfectInfoModelFactory implements Factory<PerfectInfoModel> {
    /**
     * Providers are stored rather than their values, so resolution waits until a model is actually
     * built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PerfectInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PerfectInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The manager goes through the constructor, so it is resolved before the other two.
        PerfectInfoModel model = new PerfectInfoModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static PerfectInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PerfectInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PerfectInfoModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
