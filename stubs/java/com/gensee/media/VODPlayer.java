/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.media;

import com.gensee.view.GSDocViewGx;

/** Plays a recording: this machine has no media, so playing starts nothing and reports nothing. */
public class VODPlayer {
    private String vodId;
    private GSDocViewGx docView;

    public void play(String vodId, OnVodPlayListener listener, String subject, boolean decodeOnly) {
        this.vodId = vodId;
    }

    /** Stops playing: nothing plays here, so the recording is only forgotten. */
    public void stop() {
        vodId = null;
    }

    /** Lets go of the document view the player drew on. */
    public void release() {
        docView = null;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    /** Playback events; none occur here. */
    public interface OnVodPlayListener {
    }
}
