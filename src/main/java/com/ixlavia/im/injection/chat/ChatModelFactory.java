/*
 * Supplies ChatContract.Model. Each provide() or get() call takes one ChatModel from the provider,
 * runs it through ChatViewModule.asModel, and null-checks the result before returning it. The
 * static methods repeat the same path for callers that hold a module and a provider.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatContract;
import com.ixlavia.im.mvp.model.ChatModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatModelFactory implements Factory {
    private final ChatViewModule module;
    /**
     * Read again on each provide() call; this factory keeps no instance of its own.
     */
    private final Provider<ChatModel> modelProvider;

    public ChatModelFactory(ChatViewModule module, Provider<ChatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * checkNotNull throws a NullPointerException with the message when asModel yields null, for
     * example when the provider itself returned null.
     */
    public static ChatContract.Model provideModel(ChatViewModule instance, ChatModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatContract.Model provideModelFromProvider(ChatViewModule instance, Provider<ChatModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ChatModelFactory create(ChatViewModule module, Provider<ChatModel> modelProvider) {
        return new ChatModelFactory(module, modelProvider);
    }

    public ChatContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
