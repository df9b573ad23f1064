/*
 * Produces SettingModel objects. Three final providers are captured once, and get() forwards them
 * to the static newInstance. newInstance creates the model from the repository manager and
 * afterwards sets the gson and application fields. Each call makes a new model and re-queries
 * every provider.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
    /**
     * Nothing is resolved when the factory is created; values come from these providers per build.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SettingModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction must come first, as the following assignments need the model object.
        SettingModel model = new SettingModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static SettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SettingModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
