/*
 * Assembles StudyQuestionDetailModel objects. The constructor or create stores the repository
 * manager, Gson and Application providers, and provideModel and get call newModel with them.
 * newModel passes the repository manager to the model's constructor, then writes Gson and
 * Application through StudyQuestionDetailModelMembersInjector, giving a new object each time.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyQuestionDetailModelFactory
        implements Factory {
    /**
     * Providers are held rather than values, so resolution is deferred until newModel runs and
     * happens once per model built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyQuestionDetailModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_, Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyQuestionDetailModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // Construction must precede the two injector calls, which set fields on the object it
        // returns. The Gson and Application are stored as the providers give them.
        StudyQuestionDetailModel studyQuestionDetailModel = new StudyQuestionDetailModel(repositoryManager.get());
        StudyQuestionDetailModelMembersInjector.injectGson(studyQuestionDetailModel, gson.get());
        StudyQuestionDetailModelMembersInjector.injectApplication(studyQuestionDetailModel, application.get());
        return studyQuestionDetailModel;
    }

    public static StudyQuestionDetailModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new StudyQuestionDetailModelFactory(repositoryManager, gson, application);
    }

    public StudyQuestionDetailModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * The raw Factory type makes get return Object, and each call produces another model through
     * provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
