/*
 * Makes a new BindPhoneModel per get. The repository manager from its provider is passed to the
 * constructor, and Gson and Application are then set as fields. create only stores the providers,
 * so a failing provider shows up on get, not on create.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BindPhoneModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Three provider reads per model. None is cached, so each call gets whatever objects the
        // providers return at that moment.
        BindPhoneModel model = new BindPhoneModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static BindPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindPhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BindPhoneModel get() {
        // Delegates to newInstance with the stored providers, so the static path and this one
        // build models the same way.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
