package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;

/**
 * Supplies ChatRecordContract.Model from an IMChatRecordModel provider. Nothing is cached, so each
 * get() asks the provider again.
 */
public final class IMChatRecordModelFactory implements b.a.b_2 {
    private final IMChatRecordViewModule module;
    private final javax.a.a_2<IMChatRecordModel> modelProvider;

    public IMChatRecordModelFactory(IMChatRecordViewModule module, javax.a.a_2<IMChatRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChatRecordContract.Model provideModel(IMChatRecordViewModule instance, IMChatRecordModel model) {
        return b.a.e.a(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is queried first. A null provider throws NullPointerException before instance
     * is used, and a null instance then throws from asModel.
     */
    public static ChatRecordContract.Model provideModelFromProvider(IMChatRecordViewModule instance, javax.a.a_2<IMChatRecordModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static IMChatRecordModelFactory create(IMChatRecordViewModule module, javax.a.a_2<IMChatRecordModel> modelProvider) {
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
