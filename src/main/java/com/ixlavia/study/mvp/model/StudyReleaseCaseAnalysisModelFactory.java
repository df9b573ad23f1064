/*
 * Supplies StudyReleaseCaseAnalysisModel instances. The constructor or create keeps providers for
 * the repository manager, Gson and Application. provideModel and get hand those to newModel.
 * newModel passes the repository manager to the model's constructor and then fills Gson and
 * Application via StudyReleaseCaseAnalysisModelMembersInjector, so each call produces a distinct
 * model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyReleaseCaseAnalysisModelFactory
        implements Factory {
    /**
     * Providers are stored instead of resolved values, so each is read once whenever a model is
     * built, and never in the constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyReleaseCaseAnalysisModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyReleaseCaseAnalysisModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        // The instance has to exist before its gson and application fields can be assigned, so
        // construction precedes both injector calls. The provided values are passed on exactly as
        // returned.
        StudyReleaseCaseAnalysisModel studyReleaseCaseAnalysisModel = new StudyReleaseCaseAnalysisModel(repositoryManager.get());
        StudyReleaseCaseAnalysisModelMembersInjector.injectGson(studyReleaseCaseAnalysisModel,gson.get());
        StudyReleaseCaseAnalysisModelMembersInjector.injectApplication(studyReleaseCaseAnalysisModel,application.get());
        return studyReleaseCaseAnalysisModel;
    }

    public static StudyReleaseCaseAnalysisModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudyReleaseCaseAnalysisModelFactory(repositoryManager, gson,application);
    }

    public StudyReleaseCaseAnalysisModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Because Factory is raw, get returns Object, and each invocation builds another model instead
     * of reusing one.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
