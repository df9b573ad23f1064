/*
 * VOD player whose position and duration getters return values stored through the setters rather
 * than read from playback; both read 0 until set.
 */
package com.ixlavia.live.widget;

import com.gensee.media.VODPlayer;

public class LiveVodPlayer extends VODPlayer implements LiveMediaPlayer{
    private int mCurrentPosition;
    private int mDuration;

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
