/*
 * Returns the ChatRecordTeacherContract.View2 held by an IMChatRecordSelectTeacherViewModule.
 * get(), provide() and provideView all end in provideViewChecked, so every path applies the same
 * null check to the module's stored view.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IMChatRecordSelectTeacherViewFactory implements Factory {
    private final IMChatRecordSelectTeacherViewModule module;

    public IMChatRecordSelectTeacherViewFactory(IMChatRecordSelectTeacherViewModule module) {
        this.module = module;
    }

    public static ChatRecordTeacherContract.View2 provideView(IMChatRecordSelectTeacherViewModule instance) {
        return provideViewChecked(instance);
    }

    public static IMChatRecordSelectTeacherViewFactory create(IMChatRecordSelectTeacherViewModule module) {
        return new IMChatRecordSelectTeacherViewFactory(module);
    }

    /**
     * Reads module.getView() and throws a NullPointerException with the message when it is null,
     * so a module built with a null view fails as soon as a view is requested.
     */
    public static ChatRecordTeacherContract.View2 provideViewChecked(IMChatRecordSelectTeacherViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ChatRecordTeacherContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
