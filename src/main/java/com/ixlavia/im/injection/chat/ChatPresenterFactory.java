/*
 * Supplies the AssignNameContract.View2 that an AssignNameModule returns from getView. get(),
 * provide() and providePresenter all funnel into providePresenterChecked, so every path gets the
 * same null check.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.AssignNameContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatPresenterFactory implements Factory {
    private final AssignNameModule module;

    public ChatPresenterFactory(AssignNameModule module) {
        this.module = module;
    }

    public static AssignNameContract.View2 providePresenter(AssignNameModule instance) {
        return providePresenterChecked(instance);
    }

    public static ChatPresenterFactory create(AssignNameModule module) {
        return new ChatPresenterFactory(module);
    }

    /**
     * Throws a NullPointerException with the message when module.getView() returns null; otherwise
     * it returns that view as is.
     */
    public static AssignNameContract.View2 providePresenterChecked(AssignNameModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public AssignNameContract.View2 provide() {
        return providePresenter(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
