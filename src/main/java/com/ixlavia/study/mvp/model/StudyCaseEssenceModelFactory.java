/*
 * Supplies StudyCaseEssenceModel instances. The three stored providers are queried afresh on every
 * get(), and nothing is cached here, so sharing one model requires wrapping this factory in a
 * memoizing provider such as DoubleCheck.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyCaseEssenceModel on each get(), with its Gson and Application set. */
public final class StudyCaseEssenceModelFactory implements Factory<StudyCaseEssenceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCaseEssenceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyCaseEssenceModel get() {
        // Construction needs only the repository manager; gson and application are filled in
        // afterwards, so the constructor cannot rely on them.
        StudyCaseEssenceModel model = new StudyCaseEssenceModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Same as calling the constructor; null providers are not rejected here and would fail inside
     * get().
     */
    public static StudyCaseEssenceModelFactory createFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCaseEssenceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
