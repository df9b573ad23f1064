package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() builds a fresh StudyPracticeModel; this factory caches nothing, so callers get
 * distinct instances.
 */
public final class StudyPracticeModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyPracticeModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyPracticeModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // The constructor runs before gson and application are assigned, so it must not read those
        // fields.
        StudyPracticeModel studyPracticeModel = new StudyPracticeModel(repositoryManager.get());
        // Each provider's get() is called once per model, in the order repositoryManager, gson,
        // application.
        StudyPracticeModelMembersInjector.injectGson(studyPracticeModel,gson.get());
        StudyPracticeModelMembersInjector.injectApplication(studyPracticeModel,application.get());
        return studyPracticeModel;
    }

    public static StudyPracticeModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyPracticeModelFactory(repositoryManager, gson,application);
    }

    public StudyPracticeModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * The return type is Object, so callers cast to StudyPracticeModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
