/*
 * Supplies GroupChatContract.Model. provide() and get() pull a GroupChatModel from the provider,
 * run it through GroupChatViewModule.asModel, and null-check the result. The static create and
 * provide methods split those steps for callers that already hold a module and a provider or
 * model.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.GroupChatContract;
import com.ixlavia.im.mvp.model.GroupChatModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupChatModelFactory implements Factory {
    private final GroupChatViewModule module;
    /**
     * The provider is consulted on every provide() call, so this factory caches no model.
     */
    private final Provider<GroupChatModel> modelProvider;

    public GroupChatModelFactory(GroupChatViewModule module, Provider<GroupChatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null from asModel makes checkNotNull throw a NullPointerException with the message.
     */
    public static GroupChatContract.Model provideModel(GroupChatViewModule instance, GroupChatModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GroupChatContract.Model provideModelFromProvider(GroupChatViewModule instance, Provider<GroupChatModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static GroupChatModelFactory create(GroupChatViewModule module, Provider<GroupChatModel> modelProvider) {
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
