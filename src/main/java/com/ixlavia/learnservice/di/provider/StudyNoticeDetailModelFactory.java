/*
 * Factory that produces StudyNoticeContract.StudyNoticeModel from a LearnStudyNoticeDetailModel.
 * get() calls provideModelFromProvider, which asks modelProvider for a model on every call and
 * passes it to StudyNoticeDetailModule.provideModel. That module method returns its argument, and
 * provideModel here wraps the call in Preconditions.checkNotNull, so a null model throws
 * NullPointerException instead of being injected. create() is a plain constructor wrapper taking
 * the same two arguments.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeContract;
import com.ixlavia.learnservice.mvp.model.LearnStudyNoticeDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyNoticeDetailModelFactory implements Factory<StudyNoticeContract.StudyNoticeModel> {
    private final StudyNoticeDetailModule module;
    private final Provider<LearnStudyNoticeDetailModel> modelProvider;

    public StudyNoticeDetailModelFactory(StudyNoticeDetailModule module, Provider<LearnStudyNoticeDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StudyNoticeContract.StudyNoticeModel get() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static StudyNoticeContract.StudyNoticeModel provideModel(StudyNoticeDetailModule instance, LearnStudyNoticeDetailModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StudyNoticeContract.StudyNoticeModel provideModelFromProvider(StudyNoticeDetailModule instance, Provider<LearnStudyNoticeDetailModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static StudyNoticeDetailModelFactory create(StudyNoticeDetailModule module, Provider<LearnStudyNoticeDetailModel> modelProvider) {
        return new StudyNoticeDetailModelFactory(module, modelProvider);
    }
}
