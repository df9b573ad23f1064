/*
 * Creates StudyMainModel objects behind Dagger's Factory interface. get() builds the model from
 * the repository manager, then fills its package-visible gson and application fields, which
 * StudyMainModel clears again in onDestroy. Each get() call yields a new model, and nothing is
 * kept between calls.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyMainModel on each get(), with its Gson and Application set. */
public final class StudyMainModelFactory implements Factory<StudyMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyMainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyMainModel get() {
        // Until the two assignments below run, gson and application are null, and loadFirstPageUrl
        // would then send an empty resolution.
        StudyMainModel model = new StudyMainModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static StudyMainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
