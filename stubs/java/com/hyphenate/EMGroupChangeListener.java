/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): group events the app handles. */
package com.hyphenate;

import java.util.List;

public interface EMGroupChangeListener {
    void onGroupDestroyed(String groupId, String groupName);

    void onUserRemoved(String groupId, String groupName);

    void onMuteListAdded(String groupId, List<String> mutes, long muteExpire);

    void onMuteListRemoved(String groupId, List<String> mutes);
}
