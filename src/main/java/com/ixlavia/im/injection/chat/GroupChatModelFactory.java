package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.GroupChatContract;
import com.ixlavia.im.mvp.model.GroupChatModel;

/**
 * Uses one module per factory. The model is requested from modelProvider again on every get(), so
 * whether calls share an instance depends on the provider.
 */
public final class GroupChatModelFactory implements b.a.b_2 {
    private final GroupChatViewModule module;
    private final javax.a.a_2<GroupChatModel> modelProvider;

    public GroupChatModelFactory(GroupChatViewModule module, javax.a.a_2<GroupChatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GroupChatContract.Model provideModel(GroupChatViewModule instance, GroupChatModel model) {
        return b.a.e.a(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A null modelProvider throws NullPointerException here, before instance is used.
     */
    public static GroupChatContract.Model provideModelFromProvider(GroupChatViewModule instance, javax.a.a_2<GroupChatModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static GroupChatModelFactory create(GroupChatViewModule module, javax.a.a_2<GroupChatModel> modelProvider) {
        return new GroupChatModelFactory(module, modelProvider);
    }

    public GroupChatContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
