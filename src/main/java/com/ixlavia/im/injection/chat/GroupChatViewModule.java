/*
 * Keeps the group-chat view passed to the constructor. asModel returns its GroupChatModel argument
 * unchanged as the contract's Model type.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.GroupChatContract;
import com.ixlavia.im.mvp.model.GroupChatModel;

public class GroupChatViewModule {

    private GroupChatContract.View2 view;

    public GroupChatViewModule(GroupChatContract.View2 view) {
        this.view = view;
    }

    GroupChatContract.Model asModel(GroupChatModel model) {
        return model;
    }

    GroupChatContract.View2 getView() {
        return this.view;
    }
}
