/*
 * Creates StudyUpdateMyReplyModel objects. The factory stores providers for the repository
 * manager, Gson and Application, and provideModel and get send them to newModel. newModel
 * constructs the model with the repository manager, then sets Gson and Application through
 * StudyUpdateMyReplyModelInjector, so each call yields a separate model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyUpdateMyReplyModelFactory
        implements Factory {
    /**
     * Providers are kept rather than resolved values, and each is read once whenever newModel
     * builds a model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyUpdateMyReplyModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_, Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyUpdateMyReplyModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // The model is built before injection because StudyUpdateMyReplyModelInjector writes into
        // this existing instance. Gson and Application are stored as the providers return them.
        StudyUpdateMyReplyModel studyUpdateMyReplyModel = new StudyUpdateMyReplyModel(repositoryManager.get());
        StudyUpdateMyReplyModelInjector.injectGson(studyUpdateMyReplyModel, gson.get());
        StudyUpdateMyReplyModelInjector.injectApplication(studyUpdateMyReplyModel, application.get());
        return studyUpdateMyReplyModel;
    }

    public static StudyUpdateMyReplyModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new StudyUpdateMyReplyModelFactory(repositoryManager, gson, application);
    }

    public StudyUpdateMyReplyModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * The raw Factory type makes this return Object, and a fresh model is constructed on every
     * call.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
