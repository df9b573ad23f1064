/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.player;

import com.gensee.entity.PingEntity;
import com.gensee.entity.UserInfo;

import java.util.List;

/** Events of a joined class. */
public interface OnPlayListener {
    void onAudioLevel(int a0);
    void onCaching(boolean a0);
    void onDocSwitch(int a0, String a1);
    void onErr(int a0);
    void onFileShare(int a0, String a1, String a2);
    void onFileShareDl(int a0, String a1, String a2);
    void onIdcList(List<PingEntity> a0);
    void onInvite(int a0, boolean a1);
    void onJoin(int a0);
    void onLeave(int a0);
    void onLiveText(String a0, String a1);
    void onLottery(int a0, String a1);
    void onMicNotify(int a0);
    void onModuleFocus(int a0);
    void onPageSize(int a0, int a1, int a2);
    void onPublicMsg(long a0, String a1);
    void onPublish(boolean a0);
    void onReconnecting();
    void onRollcall(int a0);
    void onRosterTotal(int a0);
    void onScreenStatus(boolean a0);
    void onSubject(String a0);
    void onUserJoin(UserInfo a0);
    void onUserLeave(UserInfo a0);
    void onUserUpdate(UserInfo a0);
    void onVideoBegin();
    void onVideoEnd();
    void onVideoSize(int a0, int a1, boolean a2);
}
