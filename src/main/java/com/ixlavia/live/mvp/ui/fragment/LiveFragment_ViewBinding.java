/*
 * Connects LiveFragment's titleBar and videoView fields to the titleBar and video_view views in a
 * given root, and nulls both fields on unbind.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.gensee.view.GSVideoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    @UiThread
    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its view is missing or has the wrong type. A
        // failure on titleBar stops the method before videoView is bound.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", GSVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw before either field is touched again.
        this.target = null;

        target.titleBar = null;
        target.videoView = null;
    }
}
