package com.ixlavia.im.mvp.ui.fragment;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixlavia.im.widget.chatrow.CustomChatRowProvider;

/** Hooks a host can give ChatFragment. */
public class ChatEvents {

    public interface Listener {
        /** Own rows for some messages, or null. */
        CustomChatRowProvider getChatRowProvider();

        void onAvatarLongClick(String username);

        /** true when the tap was handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** Adds attributes to a message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** true when the extend-menu item was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);
    }
}
