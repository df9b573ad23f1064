/*
 * Builds StudyAddQuestionModel instances for Dagger. The model is created with the repository
 * manager, then Gson and Application are handed to StudyAddQuestionModel_MembersInjector for field
 * injection. get() runs through provideModel() into the static provideInstance, so each call reads
 * all three providers again and returns a new model; this factory caches nothing.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyAddQuestionModel_Factory implements Factory<StudyAddQuestionModel> {
    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StudyAddQuestionModel_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StudyAddQuestionModel provideInstance(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction must come first because the member injection calls below need an existing
        // instance to write into.
        StudyAddQuestionModel model = new StudyAddQuestionModel(appManagerProvider.get());
        StudyAddQuestionModel_MembersInjector.injectGson(model, gsonProvider.get());
        StudyAddQuestionModel_MembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static StudyAddQuestionModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyAddQuestionModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public StudyAddQuestionModel provideModel() {
        return provideInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Entry point Dagger uses; it adds no logic beyond provideModel.
     */
    @Override
    public StudyAddQuestionModel get() {
        return provideModel();
    }
}
