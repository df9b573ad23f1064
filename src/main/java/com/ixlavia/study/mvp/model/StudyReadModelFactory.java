package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * A new StudyReadModel is built on every get(); nothing is cached.
 */
public final class StudyReadModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyReadModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyReadModel newModel(
            javax.a.a_2<i> repositoryManager,javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // gson and application are set only after this constructor returns, so it must not use
        // them.
        StudyReadModel model = new StudyReadModel(repositoryManager.get());
        // Providers are asked once each, in the order repositoryManager, gson, application.
        StudyReadModelMembersInjector.injectGson(model,gson.get());
        StudyReadModelMembersInjector.injectApplication(model,application.get());
        return model;
    }

    public static StudyReadModelFactory create(
            javax.a.a_2<i> repositoryManager,javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyReadModelFactory(repositoryManager,gson,application);
    }

    public StudyReadModel provideModel() {
        return newModel(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object; callers cast the result.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
