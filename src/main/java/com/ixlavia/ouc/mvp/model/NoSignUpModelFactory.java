/*
 * Builds a NoSignUpModel on every get from three stored providers. The repository manager goes to
 * the constructor, and Gson and Application are assigned to the model once it exists. Storing the
 * providers in create or the constructor reads nothing from them.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoSignUpModelFactory implements Factory<NoSignUpModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoSignUpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NoSignUpModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager is read first; if it throws, no model is made and neither later
        // provider is called.
        NoSignUpModel model = new NoSignUpModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static NoSignUpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoSignUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public NoSignUpModel get() {
        // Returns a separate NoSignUpModel per call, since no instance is stored here.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
