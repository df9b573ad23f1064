/*
 * Supplies the chat-fragment contract model. get() and provide() take a ChatFraModel from the held
 * provider, pass it through the module's asModel, and return it as ChatFraContract.Model. The
 * static helpers run the same steps without needing an instance.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.ixlavia.im.mvp.model.ChatFraModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFraModelFactory implements Factory {
    private final ChatFraViewModule module;
    /**
     * The provider is queried on every provide() call and nothing is cached here, so instance
     * sharing depends entirely on the provider.
     */
    private final Provider<ChatFraModel> modelProvider;

    public ChatFraModelFactory(ChatFraViewModule module, Provider<ChatFraModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * If asModel returns null, checkNotNull throws a NullPointerException carrying the message, so
     * a null model never reaches the caller.
     */
    public static ChatFraContract.Model provideModel(ChatFraViewModule instance, ChatFraModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatFraContract.Model provideModelFromProvider(ChatFraViewModule instance, Provider<ChatFraModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ChatFraModelFactory create(ChatFraViewModule module, Provider<ChatFraModel> modelProvider) {
        return new ChatFraModelFactory(module, modelProvider);
    }

    public ChatFraContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
