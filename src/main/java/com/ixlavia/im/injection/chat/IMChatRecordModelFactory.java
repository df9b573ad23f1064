/*
 * Supplies ChatRecordContract.Model from an IMChatRecordModel. Each provide() or get() takes one
 * model from the provider, passes it through IMChatRecordViewModule.asModel, and null-checks it
 * before returning. The static helpers run the same chain for callers that hold a module and a
 * provider, or an already obtained model.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMChatRecordModelFactory implements Factory {
    private final IMChatRecordViewModule module;
    /**
     * Called on every provide() call; whether the same IMChatRecordModel comes back each time
     * depends on this provider.
     */
    private final Provider<IMChatRecordModel> modelProvider;

    public IMChatRecordModelFactory(IMChatRecordViewModule module, Provider<IMChatRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Throws a NullPointerException with the message if asModel returns null, for example when the
     * provider returned null.
     */
    public static ChatRecordContract.Model provideModel(IMChatRecordViewModule instance, IMChatRecordModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatRecordContract.Model provideModelFromProvider(IMChatRecordViewModule instance, Provider<IMChatRecordModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static IMChatRecordModelFactory create(IMChatRecordViewModule module, Provider<IMChatRecordModel> modelProvider) {
        return new IMChatRecordModelFactory(module, modelProvider);
    }

    public ChatRecordContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
