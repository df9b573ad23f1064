package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.ixlavia.im.mvp.model.ChatFraModel;

/**
 * Asks modelProvider for a model on every get() call and exposes it as ChatFraContract.Model.
 * Nothing is cached here.
 */
public final class ChatFraModelFactory implements b.a.b_2 {
    private final ChatFraViewModule module;
    private final javax.a.a_2<ChatFraModel> modelProvider;

    public ChatFraModelFactory(ChatFraViewModule module, javax.a.a_2<ChatFraModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * asModel returns its argument, so the object returned is model itself.
     */
    public static ChatFraContract.Model provideModel(ChatFraViewModule instance, ChatFraModel model) {
        return b.a.e.a(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * modelProvider.get() runs first as an argument, so a null provider throws
     * NullPointerException before the module is touched.
     */
    public static ChatFraContract.Model provideModelFromProvider(ChatFraViewModule instance, javax.a.a_2<ChatFraModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ChatFraModelFactory create(ChatFraViewModule module, javax.a.a_2<ChatFraModel> modelProvider) {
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
