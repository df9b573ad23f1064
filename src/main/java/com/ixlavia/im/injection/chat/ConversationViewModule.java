/*
 * Holds the conversation view given at construction and returns it from getView. asModel passes
 * the ConversationModel straight back as the contract's Model type.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.ConversationContract;
import com.ixlavia.im.mvp.model.ConversationModel;

public class ConversationViewModule {

    private ConversationContract.View2 view;

    /**
     * 构建ConversationViewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConversationViewModule(ConversationContract.View2 view) {
        this.view = view;
    }

    ConversationContract.Model asModel(ConversationModel model){
        return model;
    }

    ConversationContract.View2 getView() {
        return this.view;
    }
}
