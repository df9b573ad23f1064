/*
 * Supplies StudyDiscussionReplyModel instances to Dagger. Each get() call passes through
 * provideModel() to the static provideInstance, which asks the repository-manager provider for the
 * constructor argument and then uses StudyDiscussionReplyModel_MembersInjector to set gson and
 * application. The providers are consulted per call, so a new model is made each time, and any
 * sharing is decided by the providers themselves.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyDiscussionReplyModel_Factory implements Factory<StudyDiscussionReplyModel> {
    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StudyDiscussionReplyModel_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StudyDiscussionReplyModel provideInstance(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Gson and then Application are injected after construction, so the model cannot use
        // either during its constructor.
        StudyDiscussionReplyModel model = new StudyDiscussionReplyModel(appManagerProvider.get());
        StudyDiscussionReplyModel_MembersInjector.injectGson(model, gsonProvider.get());
        StudyDiscussionReplyModel_MembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Wraps the providers without reading them, so no dependency is resolved until get() is
     * called.
     */
    public static StudyDiscussionReplyModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyDiscussionReplyModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public StudyDiscussionReplyModel provideModel() {
        return provideInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public StudyDiscussionReplyModel get() {
        return provideModel();
    }
}
