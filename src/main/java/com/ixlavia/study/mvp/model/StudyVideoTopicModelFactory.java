/*
 * Creates StudyVideoTopicModel objects for Dagger's Factory contract. The constructor keeps three
 * providers, and each get() queries every one of them once. The repository manager builds the
 * model, and the Gson and Application are then written into its fields, so the returned model is
 * fully set.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyVideoTopicModel on each get(), with its Gson and Application set. */
public final class StudyVideoTopicModelFactory implements Factory<StudyVideoTopicModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyVideoTopicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyVideoTopicModel get() {
        StudyVideoTopicModel model = new StudyVideoTopicModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Plain static forwarder to the constructor with no checks; null providers surface only once
     * get() runs.
     */
    public static StudyVideoTopicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyVideoTopicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
