/*
 * Produces CourseModel objects on demand for Dagger. Each request builds a new model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * CourseModelMembersInjector. One call reads each of the three providers once.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CourseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The model exists before its fields are filled, so code in CourseModel's constructor does not
     * see the injected gson or application.
     */
    public static CourseModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        CourseModel model = new CourseModel(repositoryManagerProvider.get());
        CourseModelMembersInjector.injectGson(model, gsonProvider.get());
        CourseModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static CourseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CourseModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * get() is the raw Factory method that Dagger calls. It returns the same kind of fresh
     * instance that provideModel builds, typed as Object.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
