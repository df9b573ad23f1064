package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.TableListContract;

/** Hands the form list screen to its component as the presenter's view. */
public class ImTableModule {
    private final TableListContract.View2 view;

    public ImTableModule(TableListContract.View2 view) {
        this.view = view;
    }

    public TableListContract.View2 getView() {
        return view;
    }
}
