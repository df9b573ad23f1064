package com.ixlavia.im.mvp.ui.listener;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;

/** Group events with nothing done by default; screens override the ones they need. */
public abstract class GroupEventListener implements EMGroupChangeListener {

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
    }

    @Override
    public void onMuteListRemoved(String groupId, List<String> mutes) {
    }
}
