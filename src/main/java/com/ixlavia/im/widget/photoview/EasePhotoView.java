/*
 * A PhotoView with the two standard view constructors, so it can be built in code or inflated from
 * a layout.
 */
package com.ixlavia.im.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/** The zoomable picture of the full-screen image screen. */
public class EasePhotoView extends PhotoView {
    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
