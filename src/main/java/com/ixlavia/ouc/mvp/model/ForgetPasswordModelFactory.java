/*
 * Assembles ForgetPasswordModel objects for Dagger. A request flows from get() through
 * provideModel() into newInstance(), which constructs the model with the repository manager and
 * then injects Gson and the Application through ForgetPasswordModelMembersInjector. Nothing is
 * cached between requests.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call reads every provider once and returns a distinct model. The injected fields are
     * set only after the constructor has finished.
     */
    public static ForgetPasswordModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        ForgetPasswordModel model = new ForgetPasswordModel(repositoryManagerProvider.get());
        ForgetPasswordModelMembersInjector.injectGson(model, gsonProvider.get());
        ForgetPasswordModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Equivalent to the public constructor: both store the three providers for later requests.
     */
    public static ForgetPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public ForgetPasswordModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
