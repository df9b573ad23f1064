/*
 * Makes StudyOfflineCacheModel objects for Dagger's Factory contract. The providers are held in
 * final fields and consulted afresh on each get(). Each call constructs a new model from the
 * repository manager and then sets its gson and application fields.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyOfflineCacheModel on each get(), with its Gson and Application set. */
public final class StudyOfflineCacheModelFactory implements Factory<StudyOfflineCacheModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyOfflineCacheModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyOfflineCacheModel get() {
        // The constructor takes only the repository manager; the other two values arrive after it
        // returns.
        StudyOfflineCacheModel model = new StudyOfflineCacheModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Named newFactory here, where several other factories in this package use create; it only
     * forwards to the constructor.
     */
    public static StudyOfflineCacheModelFactory newFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyOfflineCacheModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
