/*
 * Creates StudyDiscussionReplyDetailModel objects for Dagger's graph. provideInstance builds the
 * model from the repository manager and then sets its gson and application fields through
 * StudyDiscussionReplyDetailModel_MembersInjector. The constructor stores three providers, and
 * get() reads them on every call through provideModel(), so each request gets a separate model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyDiscussionReplyDetailModel_Factory implements Factory<StudyDiscussionReplyDetailModel> {
    private final Provider<IRepositoryManager> appManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StudyDiscussionReplyDetailModel_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StudyDiscussionReplyDetailModel provideInstance(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Gson is injected before Application, and neither reaches the model until after its
        // constructor has returned.
        StudyDiscussionReplyDetailModel model = new StudyDiscussionReplyDetailModel(appManagerProvider.get());
        StudyDiscussionReplyDetailModel_MembersInjector.injectGson(model, gsonProvider.get());
        StudyDiscussionReplyDetailModel_MembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Static builder the generated component can use instead of the constructor; it only wraps the
     * providers and resolves nothing until get() is called.
     */
    public static StudyDiscussionReplyDetailModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyDiscussionReplyDetailModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public StudyDiscussionReplyDetailModel provideModel() {
        return provideInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public StudyDiscussionReplyDetailModel get() {
        return provideModel();
    }
}
