/*
 * Feeds StudyCaseStudentModel into the injection graph. The constructor stores the providers, and
 * get() builds the model with the repository manager, then sets gson and application. Each call
 * repeats all three provider lookups, and no instance is kept, so memoizing is up to the caller.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new StudyCaseStudentModel on each get(), with its Gson and Application set. */
public final class StudyCaseStudentModelFactory implements Factory<StudyCaseStudentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCaseStudentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyCaseStudentModel get() {
        // The repository manager is the only constructor argument; the other two values arrive as
        // field writes after the object exists.
        StudyCaseStudentModel model = new StudyCaseStudentModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Equivalent to new; no argument checks happen until get() runs.
     */
    public static StudyCaseStudentModelFactory createFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCaseStudentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
