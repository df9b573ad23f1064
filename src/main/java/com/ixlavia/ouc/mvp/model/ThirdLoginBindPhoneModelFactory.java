/*
 * Supplies ThirdLoginBindPhoneModel objects to the dependency graph. get() forwards the three
 * providers captured at construction to newInstance, which creates the model with the repository
 * manager and then writes its gson and application fields. Providers are queried on each call and
 * new runs every time, so no model or resolved dependency is kept between requests.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThirdLoginBindPhoneModelFactory implements Factory<ThirdLoginBindPhoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ThirdLoginBindPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ThirdLoginBindPhoneModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The constructor needs only the manager; gson and application can only be set once this
        // object exists.
        ThirdLoginBindPhoneModel model = new ThirdLoginBindPhoneModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static alternative to the constructor.
     */
    public static ThirdLoginBindPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ThirdLoginBindPhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ThirdLoginBindPhoneModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
