/*
 * Holds the view given at construction for IMChatRecordSelectTeacherViewFactory. asModel returns
 * the IMChatRecordSelectTeacherModel it receives, widened to the contract's Model type.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;

public class IMChatRecordSelectTeacherViewModule {

    private ChatRecordTeacherContract.View2 view;

    public IMChatRecordSelectTeacherViewModule(ChatRecordTeacherContract.View2 view) {
        this.view = view;
    }

    ChatRecordTeacherContract.Model asModel(IMChatRecordSelectTeacherModel model) {
        return model;
    }

    ChatRecordTeacherContract.View2 getView() {
        return this.view;
    }
}
