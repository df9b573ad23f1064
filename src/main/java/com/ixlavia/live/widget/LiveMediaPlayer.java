package com.ixlavia.live.widget;

/** Where a player stands in its media, in milliseconds. */
public interface LiveMediaPlayer {
    int getCurrentPosition();

    int getDuration();
}
