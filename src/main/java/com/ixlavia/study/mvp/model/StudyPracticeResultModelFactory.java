/*
 * Creates StudyPracticeResultModel objects. create or the constructor stores providers for the
 * repository manager, Gson and Application. provideModel and get delegate to newModel. newModel
 * constructs the model with the repository manager and then assigns Gson and Application through
 * StudyPracticeResultModelMembersInjector, producing a new instance on every call.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyPracticeResultModelFactory
        implements Factory {
    /**
     * Only the providers are kept here, and none is queried until newModel builds a model; each is
     * then queried once for that model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyPracticeResultModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyPracticeResultModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // The instance must exist before its gson and application fields can be set, so
        // construction runs first and the two injections follow it.
        StudyPracticeResultModel studyPracticeResultModel = new StudyPracticeResultModel(repositoryManager.get());
        StudyPracticeResultModelMembersInjector.injectGson(studyPracticeResultModel,gson.get());
        StudyPracticeResultModelMembersInjector.injectApplication(studyPracticeResultModel,application.get());
        return studyPracticeResultModel;
    }

    public static StudyPracticeResultModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudyPracticeResultModelFactory(repositoryManager, gson,application);
    }

    public StudyPracticeResultModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * get returns Object under the raw Factory type and builds a new model each time it is called.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
