package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() creates a fresh StudyReleaseCaseAnalysisModel; the factory holds only providers and
 * reuses no instance.
 */
public final class StudyReleaseCaseAnalysisModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyReleaseCaseAnalysisModelFactory(javax.a.a_2<i> value, javax.a.a_2<com.google.gson.e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyReleaseCaseAnalysisModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        // The constructor receives only the repositoryManager value; gson and application are
        // injected afterwards and must not be read there.
        StudyReleaseCaseAnalysisModel studyReleaseCaseAnalysisModel = new StudyReleaseCaseAnalysisModel(repositoryManager.get());
        // Each provider is queried once per model, in the order repositoryManager, gson,
        // application.
        StudyReleaseCaseAnalysisModelMembersInjector.injectGson(studyReleaseCaseAnalysisModel,gson.get());
        StudyReleaseCaseAnalysisModelMembersInjector.injectApplication(studyReleaseCaseAnalysisModel,application.get());
        return studyReleaseCaseAnalysisModel;
    }

    public static StudyReleaseCaseAnalysisModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyReleaseCaseAnalysisModelFactory(repositoryManager, gson,application);
    }

    public StudyReleaseCaseAnalysisModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Declared as Object, so callers must cast.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
