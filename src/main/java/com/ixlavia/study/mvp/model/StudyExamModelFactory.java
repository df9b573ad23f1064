/*
 * Feeds StudyExamModel into the injection graph. The constructor stores three providers, and get()
 * constructs the model with the repository manager before setting gson and application. No
 * instance is kept here, so one shared model requires a memoizing wrapper such as DoubleCheck.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyExamModel on each get(), with its Gson and Application set. */
public final class StudyExamModelFactory implements Factory<StudyExamModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyExamModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyExamModel get() {
        // The constructor runs before the two field writes, so it cannot use gson or application.
        StudyExamModel model = new StudyExamModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Same as the constructor; providers are not validated until get() calls them.
     */
    public static StudyExamModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyExamModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
