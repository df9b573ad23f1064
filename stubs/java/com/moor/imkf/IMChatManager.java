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
 * Connection, sessions and the message history, all kept in memory, with the service side of
 * {@link ServiceDesk}: its groups, teachers on duty, rating options and what users leave with it.
 */
public class IMChatManager {
    private static final int PAGE_SIZE = 15;
    private static final IMChatManager instance = new IMChatManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FromToMessage> messages = new ArrayList<>();
    private InitListener initListener;
    String userId;
    String userName;
    String sessionId;
    private String peerId;

    public static IMChatManager getInstance() {
        return instance;
    }

    public void setOnInitListener(InitListener listener) {
        this.initListener = listener;
    }

    /**
     * Nothing is contacted here: with a listener set, success is reported whenever a context and a
     * non-empty accessId are given, whereas the 7moor SDK connects to its server with the access
     * id.
     */
    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
        if (context != null) {
            ServiceDesk.getInstance().context = context.getApplicationContext();
        }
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

    /**
     * The peers come from the groups seeded in ServiceDesk, not from the 7moor server as in the
     * SDK.
     */
    public void getPeers(GetPeersListener listener) {
        List<Peer> result = new ArrayList<>();
        for (ServiceDesk.Group group : ServiceDesk.getInstance().groups) {
            result.add(group.peer);
        }
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void beginSession(String peerId, OnSessionBeginListener listener) {
        if (userId == null) {
            mainHandler.post(listener::onFailed);
            return;
        }
        sessionId = UUID.randomUUID().toString();
        this.peerId = peerId;
        mainHandler.post(listener::onSuccess);
        // The service answers the new session: its robot first, else a teacher on duty, else no one.
        ServiceDesk.Group group = ServiceDesk.getInstance().group(peerId);
        if (group != null && group.robot) {
            ServiceDesk.getInstance().broadcast("action_robot", null, null);
        } else if (group != null && group.teachersOnline > 0) {
            ServiceDesk.getInstance().broadcast("action_online", null, null);
        } else {
            ServiceDesk.getInstance().broadcast("action_offline", null, null);
        }
    }

    /** From the robot to a teacher of the session's group, when one is on duty. */
    public void convertManual(OnConvertManualListener listener) {
        ServiceDesk.Group group = ServiceDesk.getInstance().group(peerId);
        mainHandler.post(group != null && group.teachersOnline > 0 ? listener::onLine : listener::offLine);
    }

    /** Another teacher takes over when any is on duty. */
    public void acceptOtherAgent(String peerId, AcceptOtherAgentListener listener) {
        mainHandler.post(ServiceDesk.getInstance().anyTeacherOnline() ? listener::onSuccess : listener::onFailed);
    }

    public void submitOfflineMessage(String peerId, String message, String phone, String email, OnSubmitOfflineMessageListener listener) {
        synchronized (ServiceDesk.getInstance()) {
            ServiceDesk.getInstance().offlineMessages.add(new String[]{peerId, message, phone, email});
        }
        mainHandler.post(listener::onSuccess);
    }

    public List<Investigate> getInvestigate() {
        return new ArrayList<>(ServiceDesk.getInstance().ratingOptions);
    }

    public boolean isInvestigateOn() {
        return !ServiceDesk.getInstance().ratingOptions.isEmpty();
    }

    public void submitInvestigate(Investigate investigate, SubmitInvestigateListener listener) {
        if (sessionId != null) {
            synchronized (ServiceDesk.getInstance()) {
                ServiceDesk.getInstance().ratings.add(investigate.name);
            }
        }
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

    synchronized void clearHistory() {
        messages.clear();
    }

    synchronized void remove(FromToMessage message) {
        messages.remove(message);
    }
}
