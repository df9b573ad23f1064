package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.AssignNameContract;

/** Hands the form-task screen to its component as the presenter's view. */
public class AssignNameModule {
    private final AssignNameContract.View2 view;

    public AssignNameModule(AssignNameContract.View2 view) {
        this.view = view;
    }

    public AssignNameContract.View2 getView() {
        return view;
    }
}
