package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.GroupFileContract;

/** Hands the group file screen to its component as the presenter's view. */
public class ChatModule {
    private final GroupFileContract.View2 view;

    public ChatModule(GroupFileContract.View2 view) {
        this.view = view;
    }

    public GroupFileContract.View2 getView() {
        return view;
    }
}
