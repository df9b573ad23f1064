/*
 * Pairs a box source with a flag saying whether its page is on screen now. After release the flag
 * is false, and getFragment and getBoxLocation return null instead of reaching the source.
 */
package com.ixlavia.ouc.utils.activebox;

import android.support.v4.app.Fragment;

public class ActiveBoxEntry {
    private boolean active;
    private ActiveBoxSource source;

    public ActiveBoxEntry(ActiveBoxSource source) {
        this.source = source;
    }

    public void markActive() {
        active = true;
    }

    public void markInactive() {
        active = false;
    }

    public void release() {
        active = false;
        source = null;
    }

    public boolean isActive() {
        return active;
    }

    public Fragment getFragment() {
        return source == null ? null : source.getFragment();
    }

    public String getBoxLocation() {
        return source == null ? null : source.getBoxLocation();
    }
}
