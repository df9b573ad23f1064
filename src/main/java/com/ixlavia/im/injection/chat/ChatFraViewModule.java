/*
 * Keeps the view passed to its constructor and returns it from getView. asModel returns its
 * argument unchanged and only widens ChatFraModel to the contract's Model type.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ChatFraContract;
import com.ixlavia.im.mvp.model.ChatFraModel;

public class ChatFraViewModule {

    private ChatFraContract.View2 view;

    /**
     * 构建ChatFraViewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChatFraViewModule(ChatFraContract.View2 view) {
        this.view = view;
    }

    ChatFraContract.Model asModel(ChatFraModel model) {
        return model;
    }

    ChatFraContract.View2 getView() {
        return this.view;
    }

}
