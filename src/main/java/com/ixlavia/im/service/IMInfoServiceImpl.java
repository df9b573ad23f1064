/*
 * Provides the app-wide IM service on top of the chat client. init sets up the client and
 * registers one connection listener and one message listener. login2 stores the account, logs out
 * any previous account and logs in; connect later logs in again with the stored account when the
 * client is not connected. Connection changes and login failures go to the single callback given
 * to setListener, each batch of arriving messages is posted as an event on the default EventBus,
 * and getUnreadCount adds up unread messages across all conversations.
 */
package com.ixlavia.im.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.ixlavia.commonres.event.IMNewMessageEvent;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.ixlavia.im.app.UserSession;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * Connects the shared IMInfoService to the chat client: login, connection state and unread count.
 */
@Route(path = "/im/service")
public class IMInfoServiceImpl implements IMInfoService {

    /**
     * The callback from the last setListener call; while it is null, connection and login events
     * are dropped.
     */
    private ImCallback callback;
    /**
     * Stored by login2 so that connect can log in again; userId and password stay null until
     * login2 runs.
     */
    private String userId;
    private String password;

    // Registered once however often init runs; reports to the callback set last.
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            if (callback != null) {
                callback.onConnected();
            }
        }

        @Override
        public void onDisconnected(int errorCode) {
            if (callback != null) {
                // The client's error code is passed on unchanged, together with the fixed text
                // "disconnected".
                callback.onStatusChanged(errorCode, "disconnected");
            }
        }
    };

    // Every message that arrives, whichever screen is open, is announced to the app ("IM_MESSAGE_REMIND").
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The event carries no message data; listeners learn only that something arrived.
            EventBus.getDefault().post(new IMNewMessageEvent(), "IM_MESSAGE_REMIND");
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public void init(Context context) {
        // Every other method here calls the chat client, so init has to run first.
        EMClient.getInstance().init(context, new EMOptions());
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void connect() {
        // Does nothing until login2 has stored a user id, and nothing while the client is already
        // connected.
        if (!isConnected() && userId != null) {
            login(userId, password);
        }
    }

    @Override
    public boolean isConnected() {
        return EMClient.getInstance().isConnected();
    }

    @Override
    public void disconnect() {
        // Logs out through UserSession rather than the client; userId and password are kept, so a
        // later connect can log in again.
        UserSession.getInstance().logout(false, null);
    }

    @Override
    public void login2(Context context, String name, String userId, String password, String studentId) {
        this.userId = userId;
        this.password = password;
        UserSession.getInstance().setAccount(userId, name);
        // Leave the previous account before logging in, as the chat client needs.
        EMClient.getInstance().logout(false);
        login(userId, password);
    }

    private void login(String userId, String password) {
        EMClient.getInstance().login(userId, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded into memory only after a successful login;
                // the group and conversation screens read them from there.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int code, String error) {
                // Only failures are reported to the callback from here; a successful login calls
                // nothing on it.
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @Override
    public void setListener(ImCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getUnreadCount() {
        // Sums over every conversation: for example, 2 and 3 unread give 5, and with no
        // conversations the count is 0.
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }
}
