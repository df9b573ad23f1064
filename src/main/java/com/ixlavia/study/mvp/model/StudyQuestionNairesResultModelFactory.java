/*
 * Creates StudyQuestionNairesResultModel instances. The factory stores providers for the
 * repository manager, Gson and Application. provideModel and get route them to newModel, which
 * builds the model with the repository manager and then injects Gson and Application via
 * StudyQuestionNairesResultModelMembersInjector. Each call gives a separate model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyQuestionNairesResultModelFactory
        implements Factory {
    /**
     * Only the providers are stored here, and each is read once at the moment newModel builds a
     * model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyQuestionNairesResultModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_,Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyQuestionNairesResultModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // The model is constructed before injection because both injector calls set fields on this
        // instance. The values the providers return are kept as they are.
        StudyQuestionNairesResultModel model = new StudyQuestionNairesResultModel(repositoryManager.get());
        StudyQuestionNairesResultModelMembersInjector.injectGson(model,gson.get());
        StudyQuestionNairesResultModelMembersInjector.injectApplication(model,application.get());
        return model;
    }

    public static StudyQuestionNairesResultModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,Provider<Application> application) {
        return new StudyQuestionNairesResultModelFactory(repositoryManager, gson,application);
    }

    public StudyQuestionNairesResultModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * With Factory used raw, get yields Object, and each call constructs a fresh model.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
