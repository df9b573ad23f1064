/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): the chat rooms this client knows (none without a server). */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new HashMap<>();

    public EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }
}
