/*
 * Supplies StudyPublishNoteModel instances. The factory holds providers for the repository
 * manager, Gson and Application, and provideModel and get forward them to newModel. newModel
 * constructs the model with the repository manager, then injects Gson and Application via
 * StudyPublishNoteModelMembersInjector, so each request yields a distinct model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyPublishNoteModelFactory
        implements Factory {
    /**
     * The three fields keep providers rather than resolved values, and each provider is read once
     * whenever a model is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyPublishNoteModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_, Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyPublishNoteModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // The model is built before the field injections run because both injector methods write
        // into this object. Provider results are passed along unchanged.
        StudyPublishNoteModel studyPublishNoteModel = new StudyPublishNoteModel(repositoryManager.get());
        StudyPublishNoteModelMembersInjector.injectGson(studyPublishNoteModel, gson.get());
        StudyPublishNoteModelMembersInjector.injectApplication(studyPublishNoteModel, application.get());
        return studyPublishNoteModel;
    }

    public static StudyPublishNoteModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new StudyPublishNoteModelFactory(repositoryManager, gson, application);
    }

    public StudyPublishNoteModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Under the raw Factory type this returns Object, and every call creates a new model instead
     * of caching one.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
