/*
 * Produces StudySectionModel instances. Three providers are kept from construction, and
 * provideModel and get forward them to newModel. newModel builds the model with the repository
 * manager and then assigns Gson and Application through StudySectionModelMembersInjector, yielding
 * a new model each call.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudySectionModelFactory
        implements Factory {
    /**
     * These fields keep providers, and each is queried once per model, only when newModel runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudySectionModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudySectionModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // The model is created before injection because the injector sets fields on this instance.
        // The provider values are stored as given.
        StudySectionModel model = new StudySectionModel(repositoryManager.get());
        StudySectionModelMembersInjector.injectGson(model,gson.get());
        StudySectionModelMembersInjector.injectApplication(model,application.get());
        return model;
    }

    public static StudySectionModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudySectionModelFactory(repositoryManager, gson,application);
    }

    public StudySectionModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * get returns Object under the raw Factory type and constructs a fresh model every time.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
