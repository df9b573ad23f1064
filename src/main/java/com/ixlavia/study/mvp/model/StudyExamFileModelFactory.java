/*
 * Supplies StudyExamFileModel instances. get() pulls the repository manager for the constructor
 * and then fills gson and application from their providers, repeating all three lookups on each
 * call. Since the factory caches nothing, sharing one model needs a memoizing wrapper such as
 * DoubleCheck.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyExamFileModel on each get(), with its Gson and Application set. */
public final class StudyExamFileModelFactory implements Factory<StudyExamFileModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyExamFileModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyExamFileModel get() {
        // Only the repository manager is available while the model is constructed; the other
        // fields follow.
        StudyExamFileModel model = new StudyExamFileModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Equivalent to the constructor, with no null checks on the three providers.
     */
    public static StudyExamFileModelFactory newFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyExamFileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
