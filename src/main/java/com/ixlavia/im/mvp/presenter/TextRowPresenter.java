/*
 * Builds the row for a text message with ChatRowText and, when such a message comes in, sends a
 * receipt for it. Subclasses reuse both parts and may replace only the row.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.ixlavia.im.helper.ChatMessageSender;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.ixlavia.im.widget.chatrow.ChatRowText;

/**
 * Row of a text message. Received messages are acked: single chats through the chat manager,
 * others through ChatMessageSender.
 */
public class TextRowPresenter extends BaseMessagePresenter {
    @Override
    protected ChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String IMId) {
        return new ChatRowText(context, message, position, adapter, IMId);
    }

    @Override
    protected void onMessageReceived(EMMessage message) {
        // Only an unacked single-chat message goes to ackMessageRead; every other case, including
        // a single-chat message that is already acked and any group or chat-room message, goes to
        // ChatMessageSender. A failure of ackMessageRead is printed and otherwise ignored.
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else {
            ChatMessageSender.getInstance().sendAckMessage(message);
        }
    }
}
