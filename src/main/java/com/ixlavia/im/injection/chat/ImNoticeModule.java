package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.NoticeListContract;

/** Hands the notice list screen to its component as the presenter's view. */
public class ImNoticeModule {
    private final NoticeListContract.View2 view;

    public ImNoticeModule(NoticeListContract.View2 view) {
        this.view = view;
    }

    public NoticeListContract.View2 getView() {
        return view;
    }
}
