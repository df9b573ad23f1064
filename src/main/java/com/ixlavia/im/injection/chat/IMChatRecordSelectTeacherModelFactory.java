/*
 * Supplies ChatRecordTeacherContract.Model from an IMChatRecordSelectTeacherModel. provide() and
 * get() fetch one model from the provider, hand it to IMChatRecordSelectTeacherViewModule.asModel,
 * and check the result for null before returning it. create builds the factory from a module and a
 * provider. provideModel and provideModelFromProvider expose the check and the fetch-then-check
 * steps as static calls.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMChatRecordSelectTeacherModelFactory implements Factory {
    private final IMChatRecordSelectTeacherViewModule module;
    /**
     * Consulted again on each provide() call, since this factory keeps no instance between calls.
     */
    private final Provider<IMChatRecordSelectTeacherModel> modelProvider;

    public IMChatRecordSelectTeacherModelFactory(IMChatRecordSelectTeacherViewModule module, Provider<IMChatRecordSelectTeacherModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * checkNotNull throws a NullPointerException with the message when asModel yields null, so a
     * null model never reaches the caller.
     */
    public static ChatRecordTeacherContract.Model provideModel(IMChatRecordSelectTeacherViewModule instance, IMChatRecordSelectTeacherModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatRecordTeacherContract.Model provideModelFromProvider(IMChatRecordSelectTeacherViewModule instance, Provider<IMChatRecordSelectTeacherModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static IMChatRecordSelectTeacherModelFactory create(IMChatRecordSelectTeacherViewModule module, Provider<IMChatRecordSelectTeacherModel> modelProvider) {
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
