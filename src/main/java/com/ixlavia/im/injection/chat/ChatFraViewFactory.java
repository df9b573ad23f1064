/*
 * Hands out the chat-fragment view held by a ChatFraViewModule. get(), provide() and provideView
 * all end in provideViewChecked, which reads the view stored in the module.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFraViewFactory implements Factory {
    private final ChatFraViewModule module;

    public ChatFraViewFactory(ChatFraViewModule module) {
        this.module = module;
    }

    public static ChatFraContract.View2 provideView(ChatFraViewModule instance) {
        return provideViewChecked(instance);
    }

    public static ChatFraViewFactory create(ChatFraViewModule module) {
        return new ChatFraViewFactory(module);
    }

    /**
     * A module built with a null view makes this throw a NullPointerException with the message, so
     * the failure shows up at injection time rather than at first use of the view.
     */
    public static ChatFraContract.View2 provideViewChecked(ChatFraViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ChatFraContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
