/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Slide surface: no slides come here; it shows the default image while one is set. */
public class GSDocViewGx extends FrameLayout {

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefImg(Bitmap bitmap, boolean fill) {
        setForeground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    public void closeDoc() {
        setForeground(null);
    }

    public void destroy() {
        closeDoc();
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
