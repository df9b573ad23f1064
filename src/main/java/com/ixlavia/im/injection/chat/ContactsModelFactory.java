/*
 * Supplies ContactsContract.Model. provide() and get() fetch a ContactsModel from the provider,
 * pass it through ContactsViewModule.asModel, and null-check it before returning. The static
 * create, provideModel and provideModelFromProvider methods expose those same steps separately.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ContactsContract;
import com.ixlavia.im.mvp.model.ContactsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModelFactory implements Factory {
    private final ContactsViewModule module;
    /**
     * Asked for a model on every provide() call, so two calls can return different objects unless
     * the provider shares one.
     */
    private final Provider<ContactsModel> modelProvider;

    public ContactsModelFactory(ContactsViewModule module, Provider<ContactsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * If asModel returns null, this throws a NullPointerException with the message instead of
     * returning null.
     */
    public static ContactsContract.Model provideModel(ContactsViewModule instance, ContactsModel model) {
        return Preconditions.checkNotNull(instance.asModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsContract.Model provideModelFromProvider(ContactsViewModule instance, Provider<ContactsModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static ContactsModelFactory create(ContactsViewModule module, Provider<ContactsModel> modelProvider) {
        return new ContactsModelFactory(module, modelProvider);
    }

    public ContactsContract.Model provide() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
