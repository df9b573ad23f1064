/*
 * Hands out StateInfoModel objects through Dagger's Factory interface. get() forwards the three
 * providers to newInstance, which constructs the model with the repository manager and then writes
 * the gson and application fields. No model is retained, so each get() returns a new one built
 * from whatever the providers give at that moment.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateInfoModelFactory implements Factory<StateInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StateInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StateInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        StateInfoModel model = new StateInfoModel(repositoryManagerProvider.get());
        // Set after the constructor because it takes only the repository manager.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static form of the constructor.
     */
    public static StateInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StateInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Delegates every call to newInstance.
     */
    @Override
    public StateInfoModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
