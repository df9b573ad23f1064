/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.model.entity.GlobalSet;
import com.moor.imkf.model.entity.Investigate;
import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The service side that the SDK talks to, kept on this machine: its service groups (each with a robot
 * or not and the teachers on duty), its rating options and settings, and what users leave with it
 * (ratings, offline messages). The teachers' side acts through the methods below, which reach the
 * app as the SDK's broadcasts do. Its data starts from the seed in {@link #reset()}.
 */
public final class ServiceDesk {
    /** A service group: its peer, whether a robot answers first, and the teachers on duty. */
    public static final class Group {
        public final Peer peer;
        public boolean robot;
        public int teachersOnline;

        Group(String id, String name, boolean robot, int teachersOnline) {
            this.peer = new Peer(id, name);
            this.robot = robot;
            this.teachersOnline = teachersOnline;
        }
    }

    private static final ServiceDesk instance = new ServiceDesk();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<Group> groups = new ArrayList<>();
    public final List<Investigate> ratingOptions = new ArrayList<>();
    public GlobalSet settings;
    /** The ratings users submitted, by option name. */
    public final List<String> ratings = new ArrayList<>();
    /** The offline messages users left: peer id, message, phone, email. */
    public final List<String[]> offlineMessages = new ArrayList<>();
    Context context;

    private ServiceDesk() {
        reset();
    }

    public static ServiceDesk getInstance() {
        return instance;
    }

    /** The seed: three groups (a robot first with one teacher on duty; one teacher; no one on duty), three ratings, the settings; no chat history. */
    public synchronized void reset() {
        IMChatManager.getInstance().clearHistory();
        groups.clear();
        groups.add(new Group("10001", "课程咨询", true, 1));
        groups.add(new Group("10002", "考试报名", false, 1));
        groups.add(new Group("10003", "学籍服务", false, 0));
        ratingOptions.clear();
        for (String name : Arrays.asList("非常满意", "满意", "不满意")) {
            Investigate option = new Investigate();
            option.name = name;
            ratingOptions.add(option);
        }
        settings = new GlobalSet();
        settings.isLeaveMsg = "1";
        settings.msg = "当前没有老师在线，请在工作时间再来咨询";
        settings.leavemsgTip = "请留下你的问题和联系方式，老师会尽快联系你";
        settings.break_len = "30";
        settings.break_tips_len = "5";
        settings.break_tips = "你已经很久没有发言了，会话即将结束";
        ratings.clear();
        offlineMessages.clear();
    }

    synchronized Group group(String peerId) {
        for (Group group : groups) {
            if (group.peer.getId().equals(peerId)) {
                return group;
            }
        }
        return null;
    }

    synchronized boolean anyTeacherOnline() {
        for (Group group : groups) {
            if (group.teachersOnline > 0) {
                return true;
            }
        }
        return false;
    }

    /** Sends a session broadcast of the SDK to the app. */
    void broadcast(String action, String extraName, String extra) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (extraName != null) {
            intent.putExtra(extraName, extra);
        }
        mainHandler.post(() -> context.sendBroadcast(intent));
    }

    // ---- the teachers' side ----

    /** The queue before the user is this long. */
    public void queue(int waiting) {
        broadcast("action_queuenum", "queueNum", String.valueOf(waiting));
    }

    /** A teacher takes the session. */
    public void claim() {
        broadcast("action_cliam", null, null);
    }

    /** The user's own teacher is not on duty. */
    public void vipAssignFail() {
        broadcast("vipAssignFail", null, null);
    }

    /** The teacher asks the user to rate the service. */
    public void askRating() {
        broadcast("action_investigate", null, null);
    }

    /** The teacher ends the session. */
    public void finish() {
        IMChatManager.getInstance().sessionId = null;
        broadcast("action_finish", null, null);
    }

    /** The teacher writes to the user. */
    public void reply(String text) {
        FromToMessage m = new FromToMessage();
        m.msgType = IMMessage.TYPE_TEXT;
        m.message = text;
        m.userType = "1";
        m.type = "User";
        m.when = System.currentTimeMillis();
        m.sessionId = IMChatManager.getInstance().sessionId;
        m.sendState = "true";
        IMChatManager.getInstance().store(m);
        broadcast("com.m7.imkfsdk.msgreceiver", null, null);
    }
}
