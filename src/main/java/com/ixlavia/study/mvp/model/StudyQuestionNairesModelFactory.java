package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Every get() constructs a new StudyQuestionNairesModel; no instance is shared between calls.
 */
public final class StudyQuestionNairesModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyQuestionNairesModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__ ) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyQuestionNairesModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // gson and application are assigned after construction, so the constructor must not rely
        // on them.
        StudyQuestionNairesModel studyQuestionNairesModel = new StudyQuestionNairesModel(repositoryManager.get());
        // Providers are queried in the order repositoryManager, gson, application, once each per
        // model.
        StudyQuestionNairesModelMembersInjector.injectGson(studyQuestionNairesModel,gson.get());
        StudyQuestionNairesModelMembersInjector.injectApplication(studyQuestionNairesModel,application.get());
        return studyQuestionNairesModel;
    }

    public static StudyQuestionNairesModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyQuestionNairesModelFactory(repositoryManager, gson,application);
    }

    public StudyQuestionNairesModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Declared as Object, so the caller must cast.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
