/*
 * Lazily created singleton that owns one LiveVodPlayer and records the last playback state, using
 * the constants below. play passes the token, listener and subject to the player with false as its
 * last argument. release() stops and frees the player and clears the singleton reference, so
 * callers must fetch a fresh manager through Instance() after it.
 */
package com.ixlavia.live.widget;

import com.gensee.media.VODPlayer;

public class LiveVideoPlayManager {

    public static final int CURRENT_STATE_NORMAL = 0; //最初始时的状态，即释放状态
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    /**
     * The value 4 is not assigned to any state.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Set only by callers through setLastState; it starts at 0, which equals CURRENT_STATE_NORMAL.
     */
    private int mLastState;

    public static LiveVideoPlayManager sInstance;


    private LiveVodPlayer mMediaPlayer;


    private LiveVideoPlayManager() {
        initPlayer();
    }


    public static synchronized LiveVideoPlayManager Instance() {
        if (sInstance == null) {
            sInstance = new LiveVideoPlayManager();
        }
        return sInstance;
    }

    private void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new LiveVodPlayer();
        }
    }

    public int getLastState() {
        return mLastState;
    }

    public LiveVodPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void play(String token, VODPlayer.OnVodPlayListener listener, String subject) {
        // Requires a manager that has not been released, because release() nulls mMediaPlayer.
        mMediaPlayer.play(token, listener, subject, false);
    }

    public void release() {
        // Stops and releases the player, then clears references. The next Instance() call builds a fresh manager and player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        sInstance = null;
    }

    public void setLastState(int lastState) {
        mLastState = lastState;
    }
}
