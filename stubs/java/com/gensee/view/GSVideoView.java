/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.meida.VideoData;

/** Video surface: no stream comes here, so it shows only its background. */
public class GSVideoView extends View {
    public enum RenderMode { RM_FILL_XY, RM_ADPT_XY }

    private RenderMode renderMode = RenderMode.RM_ADPT_XY;

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }

    public void onReceiveFrame(VideoData data) {
        postInvalidate();
    }
}
