/*
 * Creates FlipMainModel instances by combining constructor and field injection. The repository
 * manager is a constructor argument, while FlipMainModelMembersInjector writes Gson and the
 * Application afterward. The three providers are fixed at construction and consulted again on
 * every request.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlipMainModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FlipMainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Order matters here: the field injectors need the constructed model, and the model's
     * constructor runs before gson and application are assigned.
     */
    public static FlipMainModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        FlipMainModel model = new FlipMainModel(repositoryManagerProvider.get());
        FlipMainModelMembersInjector.injectGson(model, gsonProvider.get());
        FlipMainModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static FlipMainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FlipMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public FlipMainModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Every get() yields a new FlipMainModel, so any scoping has to be applied outside this class.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
