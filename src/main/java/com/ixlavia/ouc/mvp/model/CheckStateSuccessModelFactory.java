/*
 * Builds CheckStateSuccessModel instances on demand from three providers held in final fields. The
 * model's constructor takes the repository manager, after which Gson and Application are assigned
 * to its fields. The providers are only stored at creation and first read when get runs.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckStateSuccessModelFactory implements Factory<CheckStateSuccessModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CheckStateSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CheckStateSuccessModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Every call reads each provider once and returns a separate model. A provider that throws
        // stops creation before any field is set.
        CheckStateSuccessModel model = new CheckStateSuccessModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static CheckStateSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckStateSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CheckStateSuccessModel get() {
        // Returns a fresh model each time; this factory holds no cached instance.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
