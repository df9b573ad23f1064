/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.model.entity.Investigate;
import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Connection, sessions and the message history, all kept in memory. No service agent runs on this
 * machine: there are no service groups, rating options or agents to hand over to, and no replies.
 */
public class IMChatManager {
    private static final int PAGE_SIZE = 15;
    private static final IMChatManager instance = new IMChatManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FromToMessage> messages = new ArrayList<>();
    private final List<Peer> peers = new ArrayList<>();
    private final List<Investigate> investigates = new ArrayList<>();
    private final List<String[]> offlineMessages = new ArrayList<>();
    private InitListener initListener;
    String userId;
    String userName;
    String sessionId;

    public static IMChatManager getInstance() {
        return instance;
    }

    public void setOnInitListener(InitListener listener) {
        this.initListener = listener;
    }

    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
        InitListener listener = initListener;
        if (listener == null) {
            return;
        }
        if (context == null || accessId == null || accessId.isEmpty()) {
            mainHandler.post(listener::onInitFailed);
        } else {
            mainHandler.post(listener::oninitSuccess);
        }
    }

    public void getPeers(GetPeersListener listener) {
        List<Peer> result = new ArrayList<>(peers);
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void beginSession(String peerId, OnSessionBeginListener listener) {
        if (userId == null) {
            mainHandler.post(listener::onFailed);
            return;
        }
        sessionId = UUID.randomUUID().toString();
        mainHandler.post(listener::onSuccess);
    }

    /** No agent is online here, so the chat stays offline. */
    public void convertManual(OnConvertManualListener listener) {
        mainHandler.post(listener::offLine);
    }

    public void acceptOtherAgent(String peerId, AcceptOtherAgentListener listener) {
        mainHandler.post(listener::onFailed);
    }

    public void submitOfflineMessage(String peerId, String message, String phone, String email, OnSubmitOfflineMessageListener listener) {
        offlineMessages.add(new String[]{peerId, message, phone, email});
        mainHandler.post(listener::onSuccess);
    }

    public List<Investigate> getInvestigate() {
        return new ArrayList<>(investigates);
    }

    public boolean isInvestigateOn() {
        return !investigates.isEmpty();
    }

    public void submitInvestigate(Investigate investigate, SubmitInvestigateListener listener) {
        mainHandler.post(sessionId != null ? listener::onSuccess : listener::onFailed);
    }

    /** The newest page * 15 messages, newest first. */
    public synchronized List<FromToMessage> getMessages(int page) {
        List<FromToMessage> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < page * PAGE_SIZE; i--) {
            result.add(messages.get(i));
        }
        return result;
    }

    public synchronized boolean isReachEndMessage(int shown) {
        return shown >= messages.size();
    }

    public void resetMsgUnReadCount() {
    }

    public void quit() {
        sessionId = null;
    }

    synchronized void store(FromToMessage message) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
    }

    synchronized void remove(FromToMessage message) {
        messages.remove(message);
    }
}
