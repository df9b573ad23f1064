/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.player;

import android.content.Context;
import android.text.TextUtils;

import com.gensee.entity.InitParam;
import com.gensee.entity.UserInfo;
import com.gensee.view.GSChatView;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSQaView;
import com.gensee.view.GSVideoView;

/**
 * A live class on this machine: joining a room with a number succeeds at once, with the joiner as
 * its only member and no video, audio or slides ever published. Chat and questions stay in the views.
 */
public class Player {
    public static final int JOIN_OK = 6;
    public static final int JOIN_CONNECTING = 7;
    public static final int JOIN_NO_ROOM = 0;
    public static final int LEAVE_NORMAL = 1;

    private OnPlayListener listener;
    private UserInfo self;
    private GSChatView chatView;
    private GSQaView qaView;
    private GSVideoView videoView;
    private GSDocViewGx docView;
    private boolean videoMuted;
    private boolean audioMuted;

    public void join(Context context, InitParam param, OnPlayListener listener) {
        this.listener = listener;
        listener.onJoin(JOIN_CONNECTING);
        if (param == null || TextUtils.isEmpty(param.getNumber())) {
            listener.onJoin(JOIN_NO_ROOM);
            return;
        }
        self = new UserInfo(param.getNickName());
        bindSelf();
        listener.onJoin(JOIN_OK);
        listener.onUserJoin(self);
        listener.onRosterTotal(1);
    }

    public void leave() {
        if (self != null && listener != null) {
            self = null;
            bindSelf();
            listener.onLeave(LEAVE_NORMAL);
        }
    }

    public void release(Context context) {
        self = null;
        bindSelf();
        listener = null;
        chatView = null;
        qaView = null;
        videoView = null;
        docView = null;
    }

    /** true stops receiving video. */
    public void videoSet(boolean mute) {
        videoMuted = mute;
    }

    public void audioSet(boolean mute) {
        audioMuted = mute;
    }

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docView = view;
    }

    public void setGSChatView(GSChatView view) {
        chatView = view;
        bindSelf();
    }

    public void setGSQaView(GSQaView view) {
        qaView = view;
        bindSelf();
    }

    private void bindSelf() {
        if (chatView != null) {
            chatView.bindSelf(self);
        }
        if (qaView != null) {
            qaView.bindSelf(self);
        }
    }
}
