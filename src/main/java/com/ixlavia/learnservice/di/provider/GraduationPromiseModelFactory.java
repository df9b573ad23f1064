/*
 * Factory that yields FileUploadContract.FileUploadModel. Each get() takes a
 * LearnGraduationPromiseModel from modelProvider and passes it to
 * GraduationPromiseModule.provideModel, which returns it unchanged. provideModel wraps the result
 * in Preconditions.checkNotNull, so a null from the provider makes get() throw
 * NullPointerException with the @Provides message. The static helpers repeat the same two steps
 * without a factory instance.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.FileUploadContract;
import com.ixlavia.learnservice.mvp.model.LearnGraduationPromiseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraduationPromiseModelFactory implements Factory<FileUploadContract.FileUploadModel> {
    private final GraduationPromiseModule module;
    private final Provider<LearnGraduationPromiseModel> modelProvider;

    public GraduationPromiseModelFactory(GraduationPromiseModule module, Provider<LearnGraduationPromiseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FileUploadContract.FileUploadModel get() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static FileUploadContract.FileUploadModel provideModel(GraduationPromiseModule instance, LearnGraduationPromiseModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FileUploadContract.FileUploadModel provideModelFromProvider(GraduationPromiseModule instance, Provider<LearnGraduationPromiseModel> modelProvider) {
        // The provider is asked on every call; nothing is cached in this factory.
        return provideModel(instance, modelProvider.get());
    }

    public static GraduationPromiseModelFactory create(GraduationPromiseModule module, Provider<LearnGraduationPromiseModel> modelProvider) {
        return new GraduationPromiseModelFactory(module, modelProvider);
    }
}
