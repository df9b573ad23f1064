package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;

/**
 * Converts each model from modelProvider into ChatRecordTeacherContract.Model. No result is
 * stored, so every get() requests a value from the provider again.
 */
public final class IMChatRecordSelectTeacherModelFactory implements b.a.b_2 {
    private final IMChatRecordSelectTeacherViewModule module;
    private final javax.a.a_2<IMChatRecordSelectTeacherModel> modelProvider;

    public IMChatRecordSelectTeacherModelFactory(IMChatRecordSelectTeacherViewModule module, javax.a.a_2<IMChatRecordSelectTeacherModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The object returned is model itself, since asModel does no conversion.
     */
    public static ChatRecordTeacherContract.Model provideModel(IMChatRecordSelectTeacherViewModule instance, IMChatRecordSelectTeacherModel model) {
        return b.a.e.a(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * modelProvider.get() is evaluated before provideModel runs, so a null provider throws here. A
     * null instance throws inside provideModel, at asModel.
     */
    public static ChatRecordTeacherContract.Model provideModelFromProvider(IMChatRecordSelectTeacherViewModule instance, javax.a.a_2<IMChatRecordSelectTeacherModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static IMChatRecordSelectTeacherModelFactory create(IMChatRecordSelectTeacherViewModule module, javax.a.a_2<IMChatRecordSelectTeacherModel> modelProvider) {
        return new IMChatRecordSelectTeacherModelFactory(module, modelProvider);
    }

    public ChatRecordTeacherContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
