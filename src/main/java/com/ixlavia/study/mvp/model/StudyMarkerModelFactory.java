/*
 * Builds StudyMarkerModel objects for Dagger. The three providers are fixed at construction, and
 * get() asks each of them once. It feeds the repository manager to the model constructor, assigns
 * the Gson and Application to the model's fields afterwards, and returns the model without keeping
 * any reference to it.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyMarkerModel on each get(), with its Gson and Application set. */
public final class StudyMarkerModelFactory implements Factory<StudyMarkerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyMarkerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyMarkerModel get() {
        StudyMarkerModel model = new StudyMarkerModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static creator matching the constructor, for callers that use a method instead of new.
     */
    public static StudyMarkerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyMarkerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
