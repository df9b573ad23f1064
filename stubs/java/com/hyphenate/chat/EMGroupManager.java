/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): the groups this client knows. Groups come
 * from the chat server, which does not exist here, so none are known.
 */
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** Groups are kept in memory already; nothing to load. */
    public void loadAllGroups() {
    }

    public EMGroup unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException("group " + groupId + " not found");
        }
        for (EMGroupChangeListener listener : listeners) {
            listener.onMuteListRemoved(groupId, members);
        }
        return group;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
