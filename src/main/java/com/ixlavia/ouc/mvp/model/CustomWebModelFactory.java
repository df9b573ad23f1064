/*
 * Supplies new CustomWebModel instances to the dependency graph. The factory holds providers for
 * the repository manager, Gson and the Application. newInstance passes the first to the
 * constructor and hands the other two to CustomWebModelMembersInjector for field assignment.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomWebModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CustomWebModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static, so callers can build a model without a factory object. Nothing is cached, so
     * repeated calls create repeated models.
     */
    public static CustomWebModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        CustomWebModel model = new CustomWebModel(repositoryManagerProvider.get());
        CustomWebModelMembersInjector.injectGson(model, gsonProvider.get());
        CustomWebModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static CustomWebModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CustomWebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CustomWebModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Delegates through provideModel, so the raw get() and the typed path build models the same
     * way.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
