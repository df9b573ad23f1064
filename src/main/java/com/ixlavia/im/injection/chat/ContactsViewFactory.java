/*
 * Returns the contacts view held by a ContactsViewModule. Every public path, get(), provide() and
 * provideView, ends in provideViewChecked.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ContactsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsViewFactory implements Factory {
    private final ContactsViewModule module;

    public ContactsViewFactory(ContactsViewModule module) {
        this.module = module;
    }

    public static ContactsContract.View2 provideView(ContactsViewModule instance) {
        return provideViewChecked(instance);
    }

    public static ContactsViewFactory create(ContactsViewModule module) {
        return new ContactsViewFactory(module);
    }

    /**
     * Reads module.getView() and throws a NullPointerException with the message if it is null, so
     * a module built with a null view fails at the first request.
     */
    public static ContactsContract.View2 provideViewChecked(ContactsViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ContactsContract.View2 provide() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return provide();
    }
}
