package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.TaskContract;

/** Hands the task list screen to its component as the presenter's view. */
public class IMTaskModule {
    private final TaskContract.View2 view;

    public IMTaskModule(TaskContract.View2 view) {
        this.view = view;
    }

    public TaskContract.View2 getView() {
        return view;
    }
}
