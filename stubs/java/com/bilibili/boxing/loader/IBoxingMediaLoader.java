/* Stand-in for Boxing (com.bilibili.boxing): only the members this app calls. */
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** Image loading the app plugs in (commonres BoxingGlideLoader). */
public interface IBoxingMediaLoader {
    /** Shows a thumbnail of the local image at absPath. */
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    /** Shows the local image at absPath at full size (within width x height). */
    void displayRaw(ImageView img, String absPath, int width, int height);
}
