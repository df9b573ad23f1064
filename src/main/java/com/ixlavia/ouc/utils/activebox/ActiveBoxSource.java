/*
 * Supplies the fragment whose activity shows a box, and that box's location key.
 */
package com.ixlavia.ouc.utils.activebox;

import android.support.v4.app.Fragment;

public interface ActiveBoxSource {
    Fragment getFragment();

    String getBoxLocation();
}
