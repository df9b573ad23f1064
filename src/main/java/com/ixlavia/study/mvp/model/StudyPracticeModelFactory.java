/*
 * Produces StudyPracticeModel instances. The three providers are captured at construction, and
 * each get or provideModel call passes them to newModel. newModel builds the model from the
 * repository manager, then sets gson and application through StudyPracticeModelMembersInjector, so
 * every call yields a fresh model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyPracticeModelFactory
        implements Factory {
    /**
     * These fields hold suppliers, not values, so nothing is fetched until newModel runs, and each
     * supplier is read once per model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyPracticeModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyPracticeModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // Construction comes before injection because both injector calls write into this
        // instance. Swapping the order would leave nothing to write into.
        StudyPracticeModel studyPracticeModel = new StudyPracticeModel(repositoryManager.get());
        StudyPracticeModelMembersInjector.injectGson(studyPracticeModel,gson.get());
        StudyPracticeModelMembersInjector.injectApplication(studyPracticeModel,application.get());
        return studyPracticeModel;
    }

    public static StudyPracticeModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudyPracticeModelFactory(repositoryManager, gson,application);
    }

    public StudyPracticeModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Raw Factory makes this return Object, and each call builds another model rather than reusing
     * one.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
