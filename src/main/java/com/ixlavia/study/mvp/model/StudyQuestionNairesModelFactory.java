/*
 * Produces StudyQuestionNairesModel instances. Three providers are stored when the factory is
 * made, and provideModel and get pass them to newModel. newModel constructs the model from the
 * repository manager, then sets Gson and Application using
 * StudyQuestionNairesModelMembersInjector, so every call returns a newly built model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyQuestionNairesModelFactory
        implements Factory {
    /**
     * These fields keep the providers themselves, and each provider is queried once whenever
     * newModel builds a model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyQuestionNairesModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__ ) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyQuestionNairesModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // The object is created first so the injector has an instance whose gson and application
        // fields it can assign. The provider values are stored unchanged.
        StudyQuestionNairesModel studyQuestionNairesModel = new StudyQuestionNairesModel(repositoryManager.get());
        StudyQuestionNairesModelMembersInjector.injectGson(studyQuestionNairesModel,gson.get());
        StudyQuestionNairesModelMembersInjector.injectApplication(studyQuestionNairesModel,application.get());
        return studyQuestionNairesModel;
    }

    public static StudyQuestionNairesModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudyQuestionNairesModelFactory(repositoryManager, gson,application);
    }

    public StudyQuestionNairesModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object because Factory is used raw, and a new model is built on every call rather
     * than shared.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
