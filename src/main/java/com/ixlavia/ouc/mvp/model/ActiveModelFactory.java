/*
 * Builds ActiveModel objects from three providers. The repository manager goes to the constructor,
 * then Gson and Application are assigned to fields of the new model. create and the constructor
 * only store the providers, so nothing is read until get.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveModelFactory implements Factory<ActiveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ActiveModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ActiveModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Each call reads all three providers once, in the order repository manager, Gson,
        // Application, and returns a new model.
        ActiveModel model = new ActiveModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static ActiveModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ActiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ActiveModel get() {
        // Nothing is cached here, so two gets give two models. Any sharing must come from a
        // wrapper such as DoubleCheck.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
