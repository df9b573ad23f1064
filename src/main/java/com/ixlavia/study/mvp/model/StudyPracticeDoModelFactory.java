/*
 * Produces StudyPracticeDoModel objects through Dagger's Factory. Construction stores the three
 * providers and nothing else. Each get() draws one value from each provider: the repository
 * manager becomes the constructor argument, and the Gson and Application are assigned to the new
 * model before it is returned.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyPracticeDoModel on each get(), with its Gson and Application set. */
public final class StudyPracticeDoModelFactory implements Factory<StudyPracticeDoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyPracticeDoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyPracticeDoModel get() {
        // A fresh model on every call; the fields set just after are null while this constructor
        // runs.
        StudyPracticeDoModel model = new StudyPracticeDoModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static StudyPracticeDoModelFactory newFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyPracticeDoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
