/*
 * Supplies SchoolWorkModel objects. The static newInstance does the building: it resolves the
 * repository manager for the constructor and then assigns the gson and application fields. get()
 * just forwards the providers stored at construction. Each call goes through new, so models are
 * never reused by this factory.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolWorkModelFactory implements Factory<SchoolWorkModel> {
    /**
     * Resolved lazily, once per build.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SchoolWorkModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SchoolWorkModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Resolving the manager first is required, because there is no object to fill until the
        // constructor returns.
        SchoolWorkModel model = new SchoolWorkModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static factory method matching the constructor's three providers.
     */
    public static SchoolWorkModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SchoolWorkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SchoolWorkModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
