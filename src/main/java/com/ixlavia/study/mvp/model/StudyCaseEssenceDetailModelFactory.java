/*
 * Produces StudyCaseEssenceDetailModel objects for dependency injection. The constructor keeps
 * three providers, and get() passes the repository manager into the model's constructor before
 * assigning the two fields. A caller that needs one shared model must memoize this factory, for
 * example with DoubleCheck.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyCaseEssenceDetailModel on each get(), with its Gson and Application set. */
public final class StudyCaseEssenceDetailModelFactory implements Factory<StudyCaseEssenceDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCaseEssenceDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyCaseEssenceDetailModel get() {
        // The model constructor runs before gson and application are assigned, so code in that
        // constructor sees both fields unset.
        StudyCaseEssenceDetailModel model = new StudyCaseEssenceDetailModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Adds no null checks; a null provider only fails later, when get() calls it.
     */
    public static StudyCaseEssenceDetailModelFactory createFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCaseEssenceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
