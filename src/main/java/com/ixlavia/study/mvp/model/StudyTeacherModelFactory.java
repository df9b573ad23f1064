package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Every get() builds a fresh StudyTeacherModel; no instance is shared.
 */
public final class StudyTeacherModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyTeacherModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_, javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyTeacherModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        // gson and application are set only after construction, so the constructor must not depend
        // on them.
        StudyTeacherModel studyTeacherModel = new StudyTeacherModel(repositoryManager.get());
        // Providers are queried once each, in the order repositoryManager, gson, application.
        StudyTeacherModelMembersInjector.injectGson(studyTeacherModel, gson.get());
        StudyTeacherModelMembersInjector.injectApplication(studyTeacherModel, application.get());
        return studyTeacherModel;
    }

    public static StudyTeacherModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        return new StudyTeacherModelFactory(repositoryManager, gson, application);
    }

    public StudyTeacherModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Returns Object; callers cast to StudyTeacherModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
