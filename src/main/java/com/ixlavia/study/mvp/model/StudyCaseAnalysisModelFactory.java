/*
 * Builds StudyCaseAnalysisModel objects for Dagger. newModel constructs one around the
 * IRepositoryManager, then fills its Gson and Application fields through
 * StudyCaseAnalysisModelInjector. The constructor and create only keep the three providers, and
 * provideModel and get hand them to newModel, so every get call returns a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyCaseAnalysisModelFactory
        implements Factory {
    /**
     * The providers stay unread until a model is built, and then each one is queried once per
     * build.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCaseAnalysisModelFactory(Provider<IRepositoryManager> value, Provider<Gson> value_, Provider<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyCaseAnalysisModel newModel(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        // The model is created first because the injector needs an existing instance to set fields
        // on. Gson and Application are stored exactly as the providers return them.
        StudyCaseAnalysisModel studyCaseAnalysisModel = new StudyCaseAnalysisModel(repositoryManager.get());
        StudyCaseAnalysisModelInjector.injectGson(studyCaseAnalysisModel, gson.get());
        StudyCaseAnalysisModelInjector.injectApplication(studyCaseAnalysisModel, application.get());
        return studyCaseAnalysisModel;
    }

    public static StudyCaseAnalysisModelFactory create(
            Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson, Provider<Application> application) {
        return new StudyCaseAnalysisModelFactory(repositoryManager, gson, application);
    }

    public StudyCaseAnalysisModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Because Factory is used as a raw type, get returns Object, so a typed result needs a cast or
     * a call to provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
