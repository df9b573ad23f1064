/*
 * Produces StudyDiscussionModel from three providers. Each get() performs all three lookups anew:
 * the repository manager for the constructor, then gson and application as field writes. Since no
 * instance is stored, a caller wanting one model must memoize the factory, for example with
 * DoubleCheck.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyDiscussionModel on each get(), with its Gson and Application set. */
public final class StudyDiscussionModelFactory implements Factory<StudyDiscussionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyDiscussionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyDiscussionModel get() {
        // The model exists before its gson and application fields are set, so its constructor sees
        // neither.
        StudyDiscussionModel model = new StudyDiscussionModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Plain constructor call; the providers are not checked for null here.
     */
    public static StudyDiscussionModelFactory createFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyDiscussionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
