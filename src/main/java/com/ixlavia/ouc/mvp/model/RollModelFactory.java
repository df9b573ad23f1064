/*
 * Hands out RollModel objects. The factory keeps three providers, and get() sends them to the
 * static newInstance. newInstance builds the model around the repository manager and sets its gson
 * and application fields afterwards. Each call creates a separate model and asks every provider
 * anew.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollModelFactory implements Factory<RollModel> {
    /**
     * Kept as providers so a different value returned later is picked up by the next build.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RollModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RollModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        RollModel model = new RollModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Same result as the constructor, usable without new.
     */
    public static RollModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RollModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Entry point for injection; it adds nothing beyond newInstance.
     */
    @Override
    public RollModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
