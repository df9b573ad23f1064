/*
 * Implements the player's callbacks with empty bodies that ignore their url and extra arguments. A
 * screen can subclass it and override only the events it handles, such as errors or playback
 * completing.
 */
package com.ixlavia.commonres;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** Player callbacks that do nothing; screens override the ones they need. */
public class GsyVideoListener implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }
}
