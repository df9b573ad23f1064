/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): offline-push settings (none apply here). */
package com.hyphenate.chat;

public class EMPushConfigs {
}
