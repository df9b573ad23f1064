package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Every get() creates a new StudyPracticeResultModel; no instance is kept or reused between calls.
 */
public final class StudyPracticeResultModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyPracticeResultModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyPracticeResultModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // Construction comes first, so the constructor must not depend on gson or application,
        // which are set afterwards.
        StudyPracticeResultModel studyPracticeResultModel = new StudyPracticeResultModel(repositoryManager.get());
        // Providers are queried once each per model, in the order repositoryManager, gson,
        // application.
        StudyPracticeResultModelMembersInjector.injectGson(studyPracticeResultModel,gson.get());
        StudyPracticeResultModelMembersInjector.injectApplication(studyPracticeResultModel,application.get());
        return studyPracticeResultModel;
    }

    public static StudyPracticeResultModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyPracticeResultModelFactory(repositoryManager, gson,application);
    }

    public StudyPracticeResultModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Declared as Object, so callers must cast the result.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
