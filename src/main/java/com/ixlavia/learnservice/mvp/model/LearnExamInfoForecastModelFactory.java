/*
 * Builds LearnExamInfoForecastModel objects for Dagger. The repository manager goes into the
 * constructor, and the Gson and Application instances are then written into fields through the
 * members injector's static methods. Every get() reads all three providers again and returns a new
 * model, so any reuse of one instance has to come from a scope applied around this factory.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnExamInfoForecastModelFactory implements Factory<LearnExamInfoForecastModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LearnExamInfoForecastModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LearnExamInfoForecastModel get() {
        return provideInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * The constructor runs before either field is set, so code in the model's constructor still
     * sees gson and application as null.
     */
    public static LearnExamInfoForecastModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        LearnExamInfoForecastModel learnExamInfoForecastModel = new LearnExamInfoForecastModel(repositoryManagerProvider.get());
        LearnExamInfoForecastModelMembersInjector.injectGson(learnExamInfoForecastModel, gsonProvider.get());
        LearnExamInfoForecastModelMembersInjector.injectApplication(learnExamInfoForecastModel, applicationProvider.get());
        return learnExamInfoForecastModel;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static LearnExamInfoForecastModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LearnExamInfoForecastModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
