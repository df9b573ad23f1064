package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Every get() builds a new StudySectionModel; no instance is kept.
 */
public final class StudySectionModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudySectionModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudySectionModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // The constructor runs before gson and application are assigned, so it must not depend on
        // them.
        StudySectionModel model = new StudySectionModel(repositoryManager.get());
        // One get() per provider for each model, in the order repositoryManager, gson,
        // application.
        StudySectionModelMembersInjector.injectGson(model,gson.get());
        StudySectionModelMembersInjector.injectApplication(model,application.get());
        return model;
    }

    public static StudySectionModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudySectionModelFactory(repositoryManager, gson,application);
    }

    public StudySectionModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object; callers need a cast.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
