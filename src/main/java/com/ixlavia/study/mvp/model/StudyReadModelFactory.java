/*
 * Builds StudyReadModel objects. Providers are captured at construction, and provideModel and get
 * pass them to newModel. newModel constructs the model with the repository manager, then sets Gson
 * and Application through StudyReadModelMembersInjector, so every call returns a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyReadModelFactory
        implements Factory {
    /**
     * The fields hold providers, and each is resolved once per model, only when newModel runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyReadModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyReadModel newModel(
            Provider<IRepositoryManager> repositoryManager,Provider<Gson> gson,Provider<Application> application) {
        // Construction comes first because the injector writes gson and application into this
        // existing object. Provider results are stored unchanged.
        StudyReadModel model = new StudyReadModel(repositoryManager.get());
        StudyReadModelMembersInjector.injectGson(model,gson.get());
        StudyReadModelMembersInjector.injectApplication(model,application.get());
        return model;
    }

    public static StudyReadModelFactory create(
            Provider<IRepositoryManager> repositoryManager,Provider<Gson> gson,Provider<Application> application) {
        return new StudyReadModelFactory(repositoryManager,gson,application);
    }

    public StudyReadModel provideModel() {
        return newModel(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object under the raw Factory type, and a new model is built on every call.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
