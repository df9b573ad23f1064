/*
 * Returns the chat view stored in a ChatViewModule. Calls go from get() to provide() to
 * provideView to provideViewChecked, which reads module.getView().
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewFactory implements Factory {
    private final ChatViewModule module;

    public ChatViewFactory(ChatViewModule module) {
        this.module = module;
    }

    public static ChatContract.View2 provideView(ChatViewModule instance) {
        return provideViewChecked(instance);
    }

    public static ChatViewFactory create(ChatViewModule module) {
        return new ChatViewFactory(module);
    }

    /**
     * A null view stored in the module ends here as a NullPointerException carrying the message.
     */
    public static ChatContract.View2 provideViewChecked(ChatViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ChatContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
