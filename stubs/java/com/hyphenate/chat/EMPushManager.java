/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): offline-push settings; no push service exists here. */
package com.hyphenate.chat;

public class EMPushManager {
    private final EMPushConfigs pushConfigs = new EMPushConfigs();

    public EMPushConfigs getPushConfigs() {
        return pushConfigs;
    }
}
