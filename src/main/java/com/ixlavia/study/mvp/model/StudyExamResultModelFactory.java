/*
 * Hands out StudyExamResultModel objects through Dagger's Factory contract. The constructor only
 * keeps the three providers, and all the work happens in get(). Each call asks every provider
 * once, passes the repository manager to the model constructor and writes the other two values
 * straight into the model's fields.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyExamResultModel on each get(), with its Gson and Application set. */
public final class StudyExamResultModelFactory implements Factory<StudyExamResultModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyExamResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyExamResultModel get() {
        StudyExamResultModel model = new StudyExamResultModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static shorthand for the constructor; each call returns a separate factory wrapping the same
     * three providers.
     */
    public static StudyExamResultModelFactory newFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyExamResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
