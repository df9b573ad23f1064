package com.ixlavia.im.helper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

/**
 * Read receipts for messages the chat server does not ack by itself (group and chat-room
 * messages): the message is marked read in its conversation.
 */
public class ChatMessageSender {
    private static final ChatMessageSender INSTANCE = new ChatMessageSender();

    public static ChatMessageSender getInstance() {
        return INSTANCE;
    }

    public void sendAckMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat
                : message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        EMClient.getInstance().chatManager().getConversation(message.conversationId(), type, true)
                .markMessageAsRead(message.getMsgId());
    }

    /** A received message shown in the list: acknowledged once. */
    public void handleMessage(EMMessage message) {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            sendAckMessage(message);
        }
    }
}
