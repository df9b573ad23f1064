package com.ixlavia.commonservice.im.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The chat part's service to the app. init(Context) comes from IProvider (the app passes its Application).
 */
public interface IMInfoService extends IProvider {

    /** Connects again with the last account when the chat client is not connected. */
    void connect();

    boolean isConnected();

    /** Logs the chat client out of the current account. */
    void disconnect();

    /** Logs userId into the chat service with password; name and studentId describe the user. */
    void login2(Context context, String name, String userId, String password, String studentId);

    void setListener(ImCallback callback);

    /** Unread messages of all conversations. */
    int getUnreadCount();

    interface ImCallback {
        void onConnected();

        void onFailure(int code, String message);

        void onStatusChanged(int status, String message);
    }
}
