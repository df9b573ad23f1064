/*
 * Builds ChoiceTeacherModel objects for dependency injection. The factory keeps three providers,
 * and each request constructs a new model from the repository manager, then fills its Gson and
 * Application fields through ChoiceTeacherModelMembersInjector. No instance is cached here, so any
 * reuse has to come from whatever scope wraps this factory.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChoiceTeacherModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChoiceTeacherModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Constructor injection has to come first because the field injectors need an existing
     * instance. Each call pulls one value from every provider.
     */
    public static ChoiceTeacherModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        ChoiceTeacherModel model = new ChoiceTeacherModel(repositoryManagerProvider.get());
        ChoiceTeacherModelMembersInjector.injectGson(model, gsonProvider.get());
        ChoiceTeacherModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static ChoiceTeacherModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChoiceTeacherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public ChoiceTeacherModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Raw Factory entry point that delegates to provideModel, so every get() yields a fresh model.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
