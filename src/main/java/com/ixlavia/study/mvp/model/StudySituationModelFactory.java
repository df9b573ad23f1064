package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * A new StudySituationModel is built on every get(); nothing is cached.
 */
public final class StudySituationModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudySituationModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudySituationModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // gson and application are assigned after this constructor returns, so it must not use
        // them.
        StudySituationModel studySituationModel = new StudySituationModel(repositoryManager.get());
        // Providers are queried once each per model, in the order repositoryManager, gson,
        // application.
        StudySituationModelMembersInjector.injectGson(studySituationModel,gson.get());
        StudySituationModelMembersInjector.injectApplication(studySituationModel,application.get());
        return studySituationModel;
    }

    public static StudySituationModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudySituationModelFactory(repositoryManager, gson,application);
    }

    public StudySituationModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object; callers cast the result.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
