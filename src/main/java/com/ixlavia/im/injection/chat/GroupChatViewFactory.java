/*
 * Returns the group-chat view stored in a GroupChatViewModule. get(), provide() and provideView
 * all reach provideViewChecked, which reads module.getView().
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.GroupChatContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatViewFactory implements Factory {
    private final GroupChatViewModule module;

    public GroupChatViewFactory(GroupChatViewModule module) {
        this.module = module;
    }

    public static GroupChatContract.View2 provideView(GroupChatViewModule instance) {
        return provideViewChecked(instance);
    }

    public static GroupChatViewFactory create(GroupChatViewModule module) {
        return new GroupChatViewFactory(module);
    }

    /**
     * A module built with a null view makes this throw a NullPointerException carrying the
     * message.
     */
    public static GroupChatContract.View2 provideViewChecked(GroupChatViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public GroupChatContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
