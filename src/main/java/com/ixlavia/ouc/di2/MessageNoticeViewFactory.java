/*
 * Supplies the FeedbackContract.View2 stored in a MessageNoticeModule, throwing if it is null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNoticeViewFactory implements Factory<FeedbackContract.View2> {
    private final MessageNoticeModule module;

    public MessageNoticeViewFactory(MessageNoticeModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points apply the same null check.
     */
    public static FeedbackContract.View2 provideView(MessageNoticeModule module) {
        return checkedView(module);
    }

    public static MessageNoticeViewFactory create(MessageNoticeModule module) {
        return new MessageNoticeViewFactory(module);
    }

    /**
     * The module keeps whatever its constructor received, so a module built with a null view makes
     * every call here throw NullPointerException.
     */
    public static FeedbackContract.View2 checkedView(MessageNoticeModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackContract.View2 get() {
        return provideView(module);
    }
}
