/*
 * Supplies StudySolveQuestionItemModel objects. The constructor or create captures providers for
 * the repository manager, Gson and Application. provideModel and get forward them to newModel.
 * newModel builds the model from the repository manager, then fills its Gson and Application
 * fields through StudySolveQuestionItemModelMembersInjector, so each call creates a distinct
 * model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudySolveQuestionItemModelFactory
        implements Factory {
    /**
     * Providers rather than values are stored, so nothing is fetched when the factory is built.
     * Each provider is read once every time a model is made.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public StudySolveQuestionItemModelFactory(Provider<IRepositoryManager> value,
                                              Provider<Gson> value_,
                                              Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudySolveQuestionItemModel newModel(
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // The instance is constructed before the two injector calls because they write its gson
        // and application fields. Running them first would leave no object to write into. Values
        // go in exactly as the providers return them.
        StudySolveQuestionItemModel studySolveQuestionItemModel = new StudySolveQuestionItemModel(repositoryManager.get());
        StudySolveQuestionItemModelMembersInjector.injectGson(studySolveQuestionItemModel, gson.get());
        StudySolveQuestionItemModelMembersInjector.injectApplication(studySolveQuestionItemModel, application.get());
        return studySolveQuestionItemModel;
    }

    public static StudySolveQuestionItemModelFactory create(
            Provider<IRepositoryManager> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new StudySolveQuestionItemModelFactory(repositoryManager, gson,application);
    }

    public StudySolveQuestionItemModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Because Factory is raw, get returns Object, and every call builds a new model instead of
     * caching one.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
