/*
 * Stores the chat view given at construction for ChatViewFactory. asModel hands back the ChatModel
 * it receives, typed as ChatContract.Model, for ChatModelFactory.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatContract;
import com.ixlavia.im.mvp.model.ChatModel;

public class ChatViewModule {

    private ChatContract.View2 view;

    /**
     * 构建ChatViewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChatViewModule(ChatContract.View2 view) {
        this.view = view;
    }

    ChatContract.Model asModel(ChatModel model) {
        return model;
    }

    ChatContract.View2 getView() {
        return this.view;
    }
}
