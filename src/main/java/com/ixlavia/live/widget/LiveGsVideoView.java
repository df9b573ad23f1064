/*
 * Subclasses GSVideoView with its three standard view constructors. Its frame override passes each
 * received frame straight to the superclass, so rendering is unchanged.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.meida.VideoData;
import com.gensee.view.GSVideoView;

public class LiveGsVideoView extends GSVideoView {
    public LiveGsVideoView(Context context) {
        super(context);
    }

    public LiveGsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGsVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onReceiveFrame(VideoData videoData) {
        super.onReceiveFrame(videoData);
    }

}
