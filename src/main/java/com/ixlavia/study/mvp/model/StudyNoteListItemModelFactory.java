/*
 * Supplies StudyNoteListItemModel instances through Dagger's Factory. The three providers are
 * captured once. Every get() constructs a new model around the repository manager, then injects
 * the Gson and Application by plain field assignment, so the model's constructor must not use
 * those two fields.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyNoteListItemModel on each get(), with its Gson and Application set. */
public final class StudyNoteListItemModelFactory implements Factory<StudyNoteListItemModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyNoteListItemModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyNoteListItemModel get() {
        StudyNoteListItemModel model = new StudyNoteListItemModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        // The model is returned only after both fields are set; a provider that throws stops get()
        // before the model leaves.
        return model;
    }

    public static StudyNoteListItemModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyNoteListItemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
