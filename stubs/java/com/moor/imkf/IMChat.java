/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.FromToMessage;

/** The open session: sending stores the message in the local history, where the service desk's replies go too. */
public class IMChat {
    private static final IMChat instance = new IMChat();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static IMChat getInstance() {
        return instance;
    }

    public String getSessionId() {
        return IMChatManager.getInstance().sessionId;
    }

    /** Id of the signed-in user (the user id given to init). */
    public String get_id() {
        return IMChatManager.getInstance().userId;
    }

    public void sendMessage(FromToMessage message, ChatListener listener) {
        IMChatManager manager = IMChatManager.getInstance();
        boolean ok = manager.sessionId != null;
        message.sendState = ok ? "true" : "false";
        manager.store(message);
        mainHandler.post(ok ? listener::onSuccess : listener::onFailed);
    }

    public void reSendMessage(FromToMessage message, ChatListener listener) {
        IMChatManager.getInstance().remove(message);
        sendMessage(message, listener);
    }
}
