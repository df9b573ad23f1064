/*
 * Returns the conversation view stored in a ConversationViewModule. The path runs from get()
 * through provide() and provideView to provideViewChecked, which reads the module's view.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ConversationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationViewFactory implements Factory {
    private final ConversationViewModule module;

    public ConversationViewFactory(ConversationViewModule module) {
        this.module = module;
    }

    public static ConversationContract.View2 provideView(ConversationViewModule instance) {
        return provideViewChecked(instance);
    }

    public static ConversationViewFactory create(ConversationViewModule module) {
        return new ConversationViewFactory(module);
    }

    /**
     * Throws a NullPointerException with the message when the module holds a null view; a non-null
     * view is returned unchanged.
     */
    public static ConversationContract.View2 provideViewChecked(ConversationViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConversationContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
