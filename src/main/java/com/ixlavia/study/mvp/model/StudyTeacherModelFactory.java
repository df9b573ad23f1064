/*
 * Produces StudyTeacherModel instances. The factory keeps providers for the repository manager,
 * Gson and Application, and provideModel and get pass them to newModel. newModel constructs the
 * model with the repository manager, then sets Gson and Application via
 * StudyTeacherModelMembersInjector, so every call returns a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyTeacherModelFactory
        implements Factory {
    /**
     * These fields store providers, and each is queried once per model, only inside newModel.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyTeacherModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_, Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyTeacherModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // Construction precedes the injector calls, which assign fields on this instance. The
        // provider results are stored unchanged.
        StudyTeacherModel studyTeacherModel = new StudyTeacherModel(repositoryManager.get());
        StudyTeacherModelMembersInjector.injectGson(studyTeacherModel, gson.get());
        StudyTeacherModelMembersInjector.injectApplication(studyTeacherModel, application.get());
        return studyTeacherModel;
    }

    public static StudyTeacherModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new StudyTeacherModelFactory(repositoryManager, gson, application);
    }

    public StudyTeacherModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Under the raw Factory type, get returns Object, and each call builds another model.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
