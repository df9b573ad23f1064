/*
 * Factory that yields GraduationContract.GraduationModel by taking a LearnGraduationIndexModel
 * from its provider and passing it through GraduationIndexModule.provideModel. get() goes through
 * provideModelFromProvider, which calls the provider and then provideModel. provideModel throws if
 * the module returns null. The static methods let callers run the same steps without a factory
 * instance, and create() only wraps the constructor.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.GraduationContract;
import com.ixlavia.learnservice.mvp.model.LearnGraduationIndexModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraduationIndexModelFactory implements Factory<GraduationContract.GraduationModel> {
    private final GraduationIndexModule module;
    private final Provider<LearnGraduationIndexModel> modelProvider;

    public GraduationIndexModelFactory(GraduationIndexModule module, Provider<LearnGraduationIndexModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GraduationContract.GraduationModel get() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static GraduationContract.GraduationModel provideModel(GraduationIndexModule instance, LearnGraduationIndexModel model) {
        // Preconditions.checkNotNull throws NullPointerException carrying this message when the
        // module returns null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GraduationContract.GraduationModel provideModelFromProvider(GraduationIndexModule instance, Provider<LearnGraduationIndexModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static GraduationIndexModelFactory create(GraduationIndexModule module, Provider<LearnGraduationIndexModel> modelProvider) {
        return new GraduationIndexModelFactory(module, modelProvider);
    }
}
