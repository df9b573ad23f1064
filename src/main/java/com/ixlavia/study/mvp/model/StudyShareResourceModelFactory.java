/*
 * Creates StudyShareResourceModel objects. The factory stores providers for the repository
 * manager, Gson and Application, and provideModel and get delegate to newModel. newModel
 * constructs the model around the repository manager, then writes Gson and Application through
 * StudyShareResourceModelMembersInjector, so every request returns a separate instance.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyShareResourceModelFactory
        implements Factory {
    /**
     * Only providers are held, and each is resolved once per build at the time newModel runs, not
     * when the factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyShareResourceModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyShareResourceModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // Construction runs first because both injector methods write fields into the object it
        // returns. The Gson and Application are stored as the providers supply them.
        StudyShareResourceModel studyShareResourceModel = new StudyShareResourceModel(repositoryManager.get());
        StudyShareResourceModelMembersInjector.injectGson(studyShareResourceModel,gson.get());
        StudyShareResourceModelMembersInjector.injectApplication(studyShareResourceModel,application.get());
        return studyShareResourceModel;
    }

    public static StudyShareResourceModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudyShareResourceModelFactory(repositoryManager, gson,application);
    }

    public StudyShareResourceModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * The raw Factory type makes this return Object, and each call builds a new model.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
