/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): client settings. */
package com.hyphenate.chat;

public class EMOptions {
    private boolean autodownloadThumbnail = true;

    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }
}
