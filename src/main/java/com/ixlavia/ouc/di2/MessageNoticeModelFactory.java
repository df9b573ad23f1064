/*
 * Supplies FeedbackContract.Model by taking a MessageNoticeModel from its provider and passing it
 * through MessageNoticeModule.provideModel, throwing if the result is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FeedbackContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNoticeModelFactory implements Factory<FeedbackContract.Model> {
    private final Provider<MessageNoticeModel> modelProvider;
    private final MessageNoticeModule module;

    public MessageNoticeModelFactory(
            MessageNoticeModule module, Provider<MessageNoticeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FeedbackContract.Model provideModel(
            MessageNoticeModule module, MessageNoticeModel model) {
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider on each call; whether the model is shared depends on how modelProvider
     * is scoped.
     */
    public static FeedbackContract.Model provideModel(
            MessageNoticeModule module, Provider<MessageNoticeModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static MessageNoticeModelFactory create(
            MessageNoticeModule module, Provider<MessageNoticeModel> modelProvider) {
        return new MessageNoticeModelFactory(module, modelProvider);
    }

    @Override
    public FeedbackContract.Model get() {
        // Nothing is cached in this class; every get repeats the lookup and the null check.
        return provideModel(module, modelProvider);
    }
}
