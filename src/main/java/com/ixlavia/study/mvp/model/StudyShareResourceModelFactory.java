package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() yields a new StudyShareResourceModel; this factory never caches a built model.
 */
public final class StudyShareResourceModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyShareResourceModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyShareResourceModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // gson and application are injected only after construction, so the constructor must not
        // read them.
        StudyShareResourceModel studyShareResourceModel = new StudyShareResourceModel(repositoryManager.get());
        // Providers are asked once each per model: repositoryManager, then gson, then application.
        StudyShareResourceModelMembersInjector.injectGson(studyShareResourceModel,gson.get());
        StudyShareResourceModelMembersInjector.injectApplication(studyShareResourceModel,application.get());
        return studyShareResourceModel;
    }

    public static StudyShareResourceModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyShareResourceModelFactory(repositoryManager, gson,application);
    }

    public StudyShareResourceModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object, so callers cast to StudyShareResourceModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
