package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() yields a new StudyQuestionDetailModel; the factory holds only providers, never a
 * built model.
 */
public final class StudyQuestionDetailModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyQuestionDetailModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_, javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyQuestionDetailModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        // The constructor sees only the repositoryManager value; gson and application are not yet
        // set.
        StudyQuestionDetailModel studyQuestionDetailModel = new StudyQuestionDetailModel(repositoryManager.get());
        // Each provider is asked once per model, in the order repositoryManager, gson,
        // application.
        StudyQuestionDetailModelMembersInjector.injectGson(studyQuestionDetailModel, gson.get());
        StudyQuestionDetailModelMembersInjector.injectApplication(studyQuestionDetailModel, application.get());
        return studyQuestionDetailModel;
    }

    public static StudyQuestionDetailModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        return new StudyQuestionDetailModelFactory(repositoryManager, gson, application);
    }

    public StudyQuestionDetailModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Returns Object; callers need a cast to StudyQuestionDetailModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
