/*
 * Keeps the contacts view from its constructor for ContactsViewFactory. asModel returns the given
 * ContactsModel unchanged, typed as the contract's Model, for ContactsModelFactory.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ContactsContract;
import com.ixlavia.im.mvp.model.ContactsModel;

public class ContactsViewModule {

    private ContactsContract.View2 view;

    /**
     * 构建ContactsViewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactsViewModule(ContactsContract.View2 view) {
        this.view = view;
    }

    ContactsContract.Model asModel(ContactsModel model) {
        return model;
    }

    ContactsContract.View2 getView() {
        return this.view;
    }

}
