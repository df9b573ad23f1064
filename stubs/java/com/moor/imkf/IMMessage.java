/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf;

import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.model.entity.Investigate;

import java.util.ArrayList;

/** Builds messages of the user in the open session. */
public class IMMessage {
    public static final String TYPE_TEXT = "0";
    public static final String TYPE_IMAGE = "1";
    public static final String TYPE_FILE = "4";
    public static final String TYPE_INVESTIGATE = "6";

    private static FromToMessage create(String msgType, String text) {
        FromToMessage m = new FromToMessage();
        m.msgType = msgType;
        m.message = text;
        m.userType = "0";
        m.type = "User";
        m.when = System.currentTimeMillis();
        m.sessionId = IMChat.getInstance().getSessionId();
        m.from = IMChat.getInstance().get_id();
        m.tonotify = m.from;
        m.withDrawStatus = false;
        m.showHtml = false;
        return m;
    }

    public static FromToMessage createTxtMessage(String text) {
        return create(TYPE_TEXT, text);
    }

    public static FromToMessage createImageMessage(String path) {
        FromToMessage m = create(TYPE_IMAGE, "");
        m.filePath = path;
        return m;
    }

    public static FromToMessage createFileMessage(String path, String name, String size) {
        FromToMessage m = create(TYPE_FILE, name);
        m.filePath = path;
        m.fileName = name;
        m.fileSize = size;
        return m;
    }

    /** Puts a rating request into the history, shown on the service's side of the chat. */
    public static void createInvestigateMessage(ArrayList<Investigate> options) {
        FromToMessage m = create(TYPE_INVESTIGATE, "");
        m.userType = "1";
        m.sendState = "true";
        IMChatManager.getInstance().store(m);
    }
}
