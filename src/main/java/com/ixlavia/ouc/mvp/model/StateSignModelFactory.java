/*
 * Produces StateSignModel objects for injection. newInstance builds one by giving the repository
 * manager to the constructor and then setting the gson and application fields. get() calls it with
 * the three providers held since construction. Providers are asked again on every call, so no
 * dependency or model is cached here.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateSignModelFactory implements Factory<StateSignModel> {
    /**
     * Not resolved until a model is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StateSignModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StateSignModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        StateSignModel model = new StateSignModel(repositoryManagerProvider.get());
        // A field assignment rather than a constructor argument, because the constructor accepts
        // the manager alone.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static StateSignModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StateSignModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each call yields a new model.
     */
    @Override
    public StateSignModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
