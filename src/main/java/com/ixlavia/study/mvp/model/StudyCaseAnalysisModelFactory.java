package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Every get() builds a separate StudyCaseAnalysisModel; only the three providers are held, never
 * an instance.
 */
public final class StudyCaseAnalysisModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<com.google.gson.e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyCaseAnalysisModelFactory(javax.a.a_2<i> value, javax.a.a_2<com.google.gson.e> value_, javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyCaseAnalysisModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        // The constructor sees only the repositoryManager value; gson and application are set
        // afterwards.
        StudyCaseAnalysisModel studyCaseAnalysisModel = new StudyCaseAnalysisModel(repositoryManager.get());
        // Each provider's get() runs once per model, in the order repositoryManager, gson,
        // application.
        StudyCaseAnalysisModelInjector.injectGson(studyCaseAnalysisModel, gson.get());
        StudyCaseAnalysisModelInjector.injectApplication(studyCaseAnalysisModel, application.get());
        return studyCaseAnalysisModel;
    }

    public static StudyCaseAnalysisModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        return new StudyCaseAnalysisModelFactory(repositoryManager, gson, application);
    }

    public StudyCaseAnalysisModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Declared as Object, so callers must cast to the model type.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
