/*
 * Produces StudyExamDoModel for dependency injection. The constructor holds three providers, and
 * get() builds the model from the repository manager, then assigns gson and application. Nothing
 * is cached, so a component needing one exam model per scope must wrap this factory, for example
 * in DoubleCheck.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyExamDoModel on each get(), with its Gson and Application set. */
public final class StudyExamDoModelFactory implements Factory<StudyExamDoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyExamDoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyExamDoModel get() {
        // gson and application remain unset during this constructor call and are assigned right
        // after it.
        StudyExamDoModel model = new StudyExamDoModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Constructor shortcut; a missing provider fails only when get() dereferences it.
     */
    public static StudyExamDoModelFactory newFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyExamDoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
