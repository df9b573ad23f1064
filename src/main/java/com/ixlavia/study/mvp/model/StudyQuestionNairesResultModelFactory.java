package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() builds a separate StudyQuestionNairesResultModel; the factory keeps no built
 * instance.
 */
public final class StudyQuestionNairesResultModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyQuestionNairesResultModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_,javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyQuestionNairesResultModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        // The constructor runs before gson and application are injected and must not read them.
        StudyQuestionNairesResultModel model = new StudyQuestionNairesResultModel(repositoryManager.get());
        // One get() per provider for each model: repositoryManager, then gson, then application.
        StudyQuestionNairesResultModelMembersInjector.injectGson(model,gson.get());
        StudyQuestionNairesResultModelMembersInjector.injectApplication(model,application.get());
        return model;
    }

    public static StudyQuestionNairesResultModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson,javax.a.a_2<Application> application) {
        return new StudyQuestionNairesResultModelFactory(repositoryManager, gson,application);
    }

    public StudyQuestionNairesResultModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object, so callers cast to the model type.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
