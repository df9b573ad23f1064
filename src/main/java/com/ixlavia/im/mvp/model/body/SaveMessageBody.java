/*
 * Holds nine string fields describing one saved message, all set once through the constructor,
 * with no getters or setters.
 */
package com.ixlavia.im.mvp.model.body;

/** One sent chat message, kept in the server's history. */
public class SaveMessageBody {
    private String consumerId;
    private String discussion_id;
    private String sessionId;
    private String type;
    private String chatid;
    private String chatName;
    private String chatcontent;
    private String uid;
    private String user_name;

    /**
     * Stores the arguments in parameter order with no checks, so null or empty values pass
     * through. Because all nine are Strings, the compiler cannot catch two arguments that have
     * been swapped.
     */
    public SaveMessageBody(String consumerId, String discussion_id, String sessionId, String type, String chatid,
                           String chatName, String chatcontent, String uid, String user_name) {
        this.consumerId = consumerId;
        this.discussion_id = discussion_id;
        this.sessionId = sessionId;
        this.type = type;
        this.chatid = chatid;
        this.chatName = chatName;
        this.chatcontent = chatcontent;
        this.uid = uid;
        this.user_name = user_name;
    }
}
