/*
 * Creates StudyEboardResultModel objects. Every get() reads all three providers again: the
 * repository manager goes into the constructor, and gson and application are then written as
 * fields. This factory keeps nothing between calls, so a shared model must come from an outer
 * memoizing provider.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyEboardResultModel on each get(), with its Gson and Application set. */
public final class StudyEboardResultModelFactory implements Factory<StudyEboardResultModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyEboardResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyEboardResultModel get() {
        // Field writes happen after construction, so the constructor body cannot depend on gson or
        // application.
        StudyEboardResultModel model = new StudyEboardResultModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Same as new with these providers; null values are not rejected here.
     */
    public static StudyEboardResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyEboardResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
