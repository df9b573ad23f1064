/*
 * Supplies StudyVideoResultModel instances through Dagger's Factory. The providers are stored
 * once. Every get() makes a separate model: the repository manager is passed to the constructor,
 * and the Gson and Application are then assigned to the model's fields. Nothing is cached by this
 * class.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyVideoResultModel on each get(), with its Gson and Application set. */
public final class StudyVideoResultModelFactory implements Factory<StudyVideoResultModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyVideoResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyVideoResultModel get() {
        StudyVideoResultModel model = new StudyVideoResultModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static entry point that only wraps the constructor; each call yields a separate factory over
     * the same providers.
     */
    public static StudyVideoResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyVideoResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
