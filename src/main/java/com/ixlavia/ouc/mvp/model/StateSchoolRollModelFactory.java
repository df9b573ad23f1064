/*
 * Creates StateSchoolRollModel objects. get() passes the stored providers to the static
 * newInstance. newInstance resolves the repository manager and constructs the model with it, then
 * resolves gson and application and assigns them to the model's fields. The factory holds no model
 * between calls, so each request yields a separate instance.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateSchoolRollModelFactory implements Factory<StateSchoolRollModel> {
    /**
     * Final providers captured in the constructor and reused unchanged by every build.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StateSchoolRollModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StateSchoolRollModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // This ordering is fixed: the model has to exist before its fields can be filled.
        StateSchoolRollModel model = new StateSchoolRollModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static creator, same as new.
     */
    public static StateSchoolRollModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StateSchoolRollModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public StateSchoolRollModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
