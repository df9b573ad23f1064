/*
 * Factory that supplies EduInfoContract.EduInfoModel by fetching a LearnScoreModel from
 * modelProvider and routing it through ScoreModule.provideModel, which returns the same object
 * typed as the interface. provideModel rejects a null result with NullPointerException. Each get()
 * repeats the provider call, so whether callers share an instance depends entirely on what
 * modelProvider returns.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.EduInfoContract;
import com.ixlavia.learnservice.mvp.model.LearnScoreModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreModelFactory implements Factory<EduInfoContract.EduInfoModel> {
    private final ScoreModule module;
    private final Provider<LearnScoreModel> modelProvider;

    public ScoreModelFactory(ScoreModule module, Provider<LearnScoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EduInfoContract.EduInfoModel get() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static EduInfoContract.EduInfoModel provideModel(ScoreModule instance, LearnScoreModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EduInfoContract.EduInfoModel provideModelFromProvider(ScoreModule instance, Provider<LearnScoreModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ScoreModelFactory create(ScoreModule module, Provider<LearnScoreModel> modelProvider) {
        return new ScoreModelFactory(module, modelProvider);
    }
}
