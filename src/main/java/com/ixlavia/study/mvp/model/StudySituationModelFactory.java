/*
 * Builds StudySituationModel instances. Providers for the repository manager, Gson and Application
 * are stored at creation, and provideModel and get pass them to newModel. newModel constructs the
 * model with the repository manager, then injects Gson and Application via
 * StudySituationModelMembersInjector, so each call returns a fresh model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudySituationModelFactory
        implements Factory {
    /**
     * The fields hold providers, and each provider is read once whenever newModel builds a model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudySituationModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudySituationModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // The model must exist before its gson and application fields are set, so construction
        // comes first. Provider values are kept unchanged.
        StudySituationModel studySituationModel = new StudySituationModel(repositoryManager.get());
        StudySituationModelMembersInjector.injectGson(studySituationModel,gson.get());
        StudySituationModelMembersInjector.injectApplication(studySituationModel,application.get());
        return studySituationModel;
    }

    public static StudySituationModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudySituationModelFactory(repositoryManager, gson,application);
    }

    public StudySituationModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object because Factory is used raw, and a new model is constructed on every call.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
