/*
 * Binds LearnScoreDetailModel to BaseContract.BaseModel for injection. get() runs
 * provideModelFromProvider, which takes the model from modelProvider and hands it to
 * ScoreDetailModule.provideModel. Since that module method returns its argument, the result is the
 * provider's own object, checked for null before it is returned. Callers that already hold a model
 * can call provideModel directly and skip the provider.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.BaseContract;
import com.ixlavia.learnservice.mvp.model.LearnScoreDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes LearnScoreDetailModel as BaseContract.BaseModel. Each get() fetches the value from modelProvider
 * anew, so whether it is shared depends on that provider.
 */
public final class ScoreDetailModelFactory implements Factory<BaseContract.BaseModel> {
    private final ScoreDetailModule module;
    private final Provider<LearnScoreDetailModel> modelProvider;

    public ScoreDetailModelFactory(ScoreDetailModule module, Provider<LearnScoreDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BaseContract.BaseModel get() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static BaseContract.BaseModel provideModel(ScoreDetailModule instance, LearnScoreDetailModel model) {
        // A null model, whether it comes from the provider or from a direct caller, raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BaseContract.BaseModel provideModelFromProvider(ScoreDetailModule instance, Provider<LearnScoreDetailModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ScoreDetailModelFactory create(ScoreDetailModule module, Provider<LearnScoreDetailModel> modelProvider) {
        return new ScoreDetailModelFactory(module, modelProvider);
    }
}
