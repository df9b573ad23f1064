package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() creates a new StudyUpdateMyReplyModel; the factory holds providers only and reuses
 * nothing.
 */
public final class StudyUpdateMyReplyModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyUpdateMyReplyModelFactory(javax.a.a_2<i> value, javax.a.a_2<com.google.gson.e> value_, javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyUpdateMyReplyModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        // The constructor receives only the repositoryManager value, so it must not read gson or
        // application, which are set afterwards.
        StudyUpdateMyReplyModel studyUpdateMyReplyModel = new StudyUpdateMyReplyModel(repositoryManager.get());
        // One get() per provider for each model, in the order repositoryManager, gson,
        // application.
        StudyUpdateMyReplyModelInjector.injectGson(studyUpdateMyReplyModel, gson.get());
        StudyUpdateMyReplyModelInjector.injectApplication(studyUpdateMyReplyModel, application.get());
        return studyUpdateMyReplyModel;
    }

    public static StudyUpdateMyReplyModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        return new StudyUpdateMyReplyModelFactory(repositoryManager, gson, application);
    }

    public StudyUpdateMyReplyModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Declared as Object, so callers must cast.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
