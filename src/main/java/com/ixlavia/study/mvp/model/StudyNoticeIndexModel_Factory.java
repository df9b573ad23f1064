/*
 * Creates StudyNoticeIndexModel objects under Dagger's Factory interface. get() is the only place
 * where work happens. The repository manager goes into the constructor, the Gson and Application
 * are written into the model's fields right after, and the finished model is returned without
 * being stored.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyNoticeIndexModel on each get(), with its Gson and Application set. */
public final class StudyNoticeIndexModel_Factory implements Factory<StudyNoticeIndexModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyNoticeIndexModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyNoticeIndexModel get() {
        StudyNoticeIndexModel model = new StudyNoticeIndexModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static shortcut to the constructor with no checks, so a null provider fails only when get()
     * calls it.
     */
    public static StudyNoticeIndexModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyNoticeIndexModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
