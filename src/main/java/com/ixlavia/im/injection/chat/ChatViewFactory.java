package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatContract;

/**
 * Each provide() reads the view from the module again, and no value is cached in the factory.
 */
public final class ChatViewFactory implements b.a.b_2 {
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
     * Calling this with a null module throws NullPointerException on getView.
     */
    public static ChatContract.View2 provideViewChecked(ChatViewModule instance) {
        return b.a.e.a(instance.getView(),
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
