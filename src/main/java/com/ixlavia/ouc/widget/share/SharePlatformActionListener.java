/*
 * Result callbacks for one share; ShareHelper calls them on the main thread with the values
 * ShareSDK reported.
 */
package com.ixlavia.ouc.widget.share;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface SharePlatformActionListener {

    void onCancel(Platform platform, int i);
    void onComplete(Platform platform, int i, HashMap<String, Object> data);
    void onError(Platform platform, int i, Throwable throwable);
}
