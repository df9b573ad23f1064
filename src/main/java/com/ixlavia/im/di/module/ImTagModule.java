package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.StudentTagContract;

/** Hands the student tag screen to its component as the presenter's view. */
public class ImTagModule {
    private final StudentTagContract.View2 view;

    public ImTagModule(StudentTagContract.View2 view) {
        this.view = view;
    }

    public StudentTagContract.View2 getView() {
        return view;
    }
}
