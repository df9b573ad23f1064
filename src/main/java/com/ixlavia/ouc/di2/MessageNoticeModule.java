/*
 * Keeps the FeedbackContract.View2 passed in and exposes a MessageNoticeModel as
 * FeedbackContract.Model by returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FeedbackContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;

public class MessageNoticeModule {
    private FeedbackContract.View2 view;

    public MessageNoticeModule(FeedbackContract.View2 view) {
        this.view = view;
    }

    FeedbackContract.Model provideModel(MessageNoticeModel model) {
        return model;
    }

    FeedbackContract.View2 getView() {
        return this.view;
    }
}
