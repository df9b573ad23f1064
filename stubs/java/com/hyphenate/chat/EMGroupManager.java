/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): the groups this client knows. There is
 * no chat server here: the groups (ids, names, owners and members) are this machine's seed below, with
 * the group ids of the backend stand-in's seed. loadAllGroups loads those that the logged-in user is a
 * member of. Group ids, like user names, are matched ignoring case.
 */
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    /** The seed: group id, group name, owner, members. */
    private static final String[][] SEED = {
            {"G7001", "行政管理答疑群", "T1001", "T1001", "T1002", "S2023001234", "S2023001235", "S2023001236"},
            {"G7002", "公共政策学习群", "T1002", "T1002", "S2023001234", "S2023001237"},
            {"G7003", "英语学习交流群", "T1003", "T1003", "S2023001238"},
    };

    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId.toLowerCase(Locale.ROOT));
    }

    /** The groups loaded for the logged-in user, in the seed's order. */
    public List<EMGroup> getAllGroups() {
        List<EMGroup> all = new ArrayList<>();
        for (String[] row : SEED) {
            EMGroup group = getGroup(row[0]);
            if (group != null) {
                all.add(group);
            }
        }
        return all;
    }

    /** Loads the seed's groups that the logged-in user is a member of (none when no one is logged in). */
    public void loadAllGroups() {
        groups.clear();
        String user = EMClient.getInstance().getCurrentUser();
        for (String[] row : SEED) {
            List<String> members = Arrays.asList(row).subList(3, row.length);
            for (String member : members) {
                if (member.equalsIgnoreCase(user)) {
                    groups.put(row[0].toLowerCase(Locale.ROOT), new EMGroup(row[0], row[1], row[2]));
                }
            }
        }
    }

    public EMGroup unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        EMGroup group = getGroup(groupId);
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
