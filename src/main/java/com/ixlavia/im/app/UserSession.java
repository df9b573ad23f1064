package com.ixlavia.im.app;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The chat account of this app run. Ids carry the role in their first letter: S student, V visitor
 * (phone), T teacher, Z headmaster.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private String account;
    private String userName;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount(String account, String userName) {
        this.account = account;
        this.userName = userName;
    }

    public String getUserId() {
        return account;
    }

    public String getLetterId() {
        return account;
    }

    public String getImId() {
        return account;
    }

    /** Chat id of another member as the server keys it: ids are kept in upper case there. */
    public String getChatId(String id) {
        return id == null ? null : id.toUpperCase();
    }

    /** The role letter of the id, sent as "status" to the web pages. */
    public String getStatus() {
        return account == null || account.isEmpty() ? "" : account.substring(0, 1).toUpperCase();
    }

    public boolean isTeacher() {
        return "T".equals(getStatus()) || isHeadmaster();
    }

    public boolean isHeadmaster() {
        return "Z".equals(getStatus());
    }

    public boolean isPrivilegedUser() {
        return isTeacher();
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return userName;
    }

    /** The chat client's current login stands as the token of the chat web api. */
    public String getToken() {
        return EMClient.getInstance().getCurrentUser();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindToken);
        account = null;
        userName = null;
        IMManager.getInstance().getNotifier().cancelAll();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
