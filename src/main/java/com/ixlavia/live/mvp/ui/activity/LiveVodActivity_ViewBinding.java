/*
 * Connects LiveVodActivity's four @BindView fields to views found by id in a source view. unbind
 * clears them again.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveVideoPlayer;

public class LiveVodActivity_ViewBinding implements Unbinder {
  private LiveVodActivity target;

  @UiThread
  public LiveVodActivity_ViewBinding(LiveVodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so binding
    // fails as soon as one view is absent.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", LiveVideoPlayer.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'llVideoView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVodActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released after the activity stops using them.
    target.videoView = null;
    target.tabs = null;
    target.mViewPager = null;
    target.llVideoView = null;
  }
}
