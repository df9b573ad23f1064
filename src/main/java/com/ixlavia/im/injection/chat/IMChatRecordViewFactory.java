/*
 * Returns the chat-record view stored in an IMChatRecordViewModule. Calls go from get() to
 * provide() to provideView and end in provideViewChecked, which reads the module's view.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IMChatRecordViewFactory implements Factory {
    private final IMChatRecordViewModule module;

    public IMChatRecordViewFactory(IMChatRecordViewModule module) {
        this.module = module;
    }

    public static ChatRecordContract.View2 provideView(IMChatRecordViewModule instance) {
        return provideViewChecked(instance);
    }

    public static IMChatRecordViewFactory create(IMChatRecordViewModule module) {
        return new IMChatRecordViewFactory(module);
    }

    /**
     * A null view in the module becomes a NullPointerException with the message here; a non-null
     * view is returned unchanged.
     */
    public static ChatRecordContract.View2 provideViewChecked(IMChatRecordViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ChatRecordContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
