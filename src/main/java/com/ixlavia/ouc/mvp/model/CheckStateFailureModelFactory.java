/*
 * Builds CheckStateFailureModel instances on demand from three providers held in final fields. The
 * repository manager is consumed by the constructor, and Gson and Application are then assigned to
 * the new model's fields. create and the constructor read nothing, so errors from the providers
 * surface only when get runs.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckStateFailureModelFactory implements Factory<CheckStateFailureModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CheckStateFailureModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CheckStateFailureModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // One read of each provider per call, in the order repository manager, Gson, Application.
        // The result is always a new object.
        CheckStateFailureModel model = new CheckStateFailureModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static CheckStateFailureModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckStateFailureModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CheckStateFailureModel get() {
        // No instance is kept between calls, so callers needing one shared model must cache it
        // themselves.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
