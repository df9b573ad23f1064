/*
 * Supplies ConversationContract.Model. On each provide() or get(), one ConversationModel is taken
 * from the provider, passed through ConversationViewModule.asModel, and checked for null before
 * return. The static helpers let a caller run the same chain given a module and either a provider
 * or a ready model.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ConversationContract;
import com.ixlavia.im.mvp.model.ConversationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConversationModelFactory implements Factory {
    private final ConversationViewModule module;
    /**
     * Queried once per provide() call; nothing here stores the result.
     */
    private final Provider<ConversationModel> modelProvider;

    public ConversationModelFactory(ConversationViewModule module, Provider<ConversationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * checkNotNull turns a null from asModel into a NullPointerException with the message, so the
     * caller never receives null.
     */
    public static ConversationContract.Model provideModel(ConversationViewModule instance, ConversationModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConversationContract.Model provideModelFromProvider(ConversationViewModule instance, Provider<ConversationModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ConversationModelFactory create(ConversationViewModule module, Provider<ConversationModel> modelProvider) {
        return new ConversationModelFactory(module, modelProvider);
    }

    public ConversationContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
