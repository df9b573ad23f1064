/*
 * Produces StudyIntroductionModel objects for Dagger. Three providers are kept in final fields,
 * and each get() combines them into one model: the repository manager goes in through the
 * constructor, and the Gson and Application through direct field writes. No instance is
 * remembered, so two get() calls give two distinct models.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyIntroductionModel on each get(), with its Gson and Application set. */
public final class StudyIntroductionModelFactory implements Factory<StudyIntroductionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyIntroductionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyIntroductionModel get() {
        StudyIntroductionModel model = new StudyIntroductionModel(repositoryManagerProvider.get());
        // Runs after the constructor has returned, so the model's constructor cannot rely on gson
        // or application.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static StudyIntroductionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyIntroductionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
