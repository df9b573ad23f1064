/*
 * No-op implementation of the GenSee player's OnPlayListener. Every callback has an empty body,
 * from join, leave and reconnect through user, video, document, chat, lottery and roll-call
 * events. Because of this, a subclass only needs to override the callbacks it reacts to; the rest
 * are silently dropped.
 */
package com.ixlavia.live.player;

import com.gensee.entity.PingEntity;
import com.gensee.entity.UserInfo;
import com.gensee.player.OnPlayListener;

import java.util.List;

public class EmptyPlayListener implements OnPlayListener {

    @Override
    public void onAudioLevel(int arg0) {

    }

    @Override
    public void onCaching(boolean arg0) {

    }

    @Override
    public void onDocSwitch(int arg0, String arg1) {

    }

    /**
     * Player error codes are dropped unless a subclass overrides this; nothing here logs or
     * retries.
     */
    @Override
    public void onErr(int arg0) {

    }

    @Override
    public void onFileShare(int arg0, String arg1, String arg2) {

    }

    @Override
    public void onFileShareDl(int arg0, String arg1, String arg2) {

    }

    @Override
    public void onIdcList(List<PingEntity> arg0) {

    }

    @Override
    public void onInvite(int arg0, boolean arg1) {

    }

    /**
     * The join result code is ignored here, so code that must wait for a successful join has to
     * override this.
     */
    @Override
    public void onJoin(int arg0) {

    }

    @Override
    public void onLeave(int arg0) {

    }

    @Override
    public void onLiveText(String arg0, String arg1) {

    }

    @Override
    public void onLottery(int arg0, String arg1) {

    }

    @Override
    public void onMicNotify(int arg0) {

    }

    @Override
    public void onModuleFocus(int arg0) {

    }

    @Override
    public void onPageSize(int arg0, int arg1, int arg2) {

    }

    @Override
    public void onPublicMsg(long arg0, String arg1) {

    }

    @Override
    public void onPublish(boolean arg0) {

    }

    /**
     * Reconnection attempts are neither reported nor counted by this base class.
     */
    @Override
    public void onReconnecting() {

    }

    @Override
    public void onRollcall(int arg0) {

    }

    @Override
    public void onRosterTotal(int arg0) {

    }

    @Override
    public void onScreenStatus(boolean arg0) {

    }

    @Override
    public void onSubject(String arg0) {

    }

    /**
     * User join, leave and update events arrive as UserInfo objects; none of them updates a roster
     * here.
     */
    @Override
    public void onUserJoin(UserInfo arg0) {

    }

    @Override
    public void onUserLeave(UserInfo arg0) {

    }

    @Override
    public void onUserUpdate(UserInfo arg0) {

    }

    /**
     * Video begin and end events are ignored, as is the frame size in onVideoSize, so any view
     * resizing belongs in an override.
     */
    @Override
    public void onVideoBegin() {

    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void onVideoSize(int arg0, int arg1, boolean arg2) {

    }
}
