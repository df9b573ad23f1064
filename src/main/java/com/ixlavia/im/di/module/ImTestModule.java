package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.EmptyContract;

/** Hands the test login screen to its component as the presenter's view. */
public class ImTestModule {
    private final EmptyContract.View2 view;

    public ImTestModule(EmptyContract.View2 view) {
        this.view = view;
    }

    public EmptyContract.View2 getView() {
        return view;
    }
}
