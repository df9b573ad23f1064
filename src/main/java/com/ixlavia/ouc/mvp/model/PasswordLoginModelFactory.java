/*
 * Creates a PasswordLoginModel on each get from three providers held in final fields. The
 * repository manager becomes the constructor argument, and Gson and Application are then assigned
 * to the model. create and the constructor only keep references, so every provider lookup is
 * delayed until a model is requested.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordLoginModelFactory implements Factory<PasswordLoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PasswordLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PasswordLoginModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager is read before construction, and the other two providers are read
        // only after the model exists.
        PasswordLoginModel model = new PasswordLoginModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static PasswordLoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PasswordLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PasswordLoginModel get() {
        // Each call goes through newInstance, so two calls give two distinct models, and no
        // instance is retained by this factory.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
