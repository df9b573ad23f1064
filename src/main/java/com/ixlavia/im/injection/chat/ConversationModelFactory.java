package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ConversationContract;
import com.ixlavia.im.mvp.model.ConversationModel;

/**
 * Turns whatever modelProvider yields into ConversationContract.Model. get() returns provide() as
 * Object, so callers going through get() must cast.
 */
public final class ConversationModelFactory implements b.a.b_2 {
    private final ConversationViewModule module;
    private final javax.a.a_2<ConversationModel> modelProvider;

    public ConversationModelFactory(ConversationViewModule module, javax.a.a_2<ConversationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ConversationContract.Model provideModel(ConversationViewModule instance, ConversationModel model) {
        return b.a.e.a(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The provider is called before the module. A null modelProvider throws NullPointerException
     * here, and a null instance throws it from asModel.
     */
    public static ConversationContract.Model provideModelFromProvider(ConversationViewModule instance, javax.a.a_2<ConversationModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ConversationModelFactory create(ConversationViewModule module, javax.a.a_2<ConversationModel> modelProvider) {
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
