/*
 * Keeps the chat-record view from its constructor and returns it from getView. asModel returns the
 * IMChatRecordModel it is given, typed as ChatRecordContract.Model, for IMChatRecordModelFactory.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;

public class IMChatRecordViewModule {

    private ChatRecordContract.View2 view;

    /**
     * 构建IMChatRecordViewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IMChatRecordViewModule(ChatRecordContract.View2 view) {
        this.view = view;
    }

    ChatRecordContract.Model asModel(IMChatRecordModel model) {
        return model;
    }

    ChatRecordContract.View2 getView() {
        return this.view;
    }
}
