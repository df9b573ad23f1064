/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Shared player settings and the players' global operations. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private int timeOut;
    private boolean needTimeOutOther;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Sets the network time-out (ms) for opening a video. */
    public void setTimeOut(int timeOut, boolean needTimeOutOther) {
        this.timeOut = timeOut;
        this.needTimeOutOther = needTimeOutOther;
    }

    public int getTimeOut() {
        return timeOut;
    }

    /** Stops and releases every player. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }

    /** Leaves full screen if a full-screen player is shown in this activity; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.quitFullscreen(context);
    }
}
