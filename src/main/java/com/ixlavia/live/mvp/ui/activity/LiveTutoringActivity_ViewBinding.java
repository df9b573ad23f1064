/*
 * ButterKnife binding for the activity. The constructor finds each of the eight annotated views in
 * source by id and assigns them to the activity's fields; unbind clears those fields exactly once.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveEmoticonsKeyboard;
import com.ixlavia.live.widget.LiveLinearLayout;

import ezy.ui.layout.LoadingLayout;

public class LiveTutoringActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private LiveTutoringActivity target;

  @UiThread
  public LiveTutoringActivity_ViewBinding(LiveTutoringActivity target, View source) {
    this.target = target;

    // Throws with the quoted field description if a view is missing or has a different type, so a
    // layout mismatch fails at bind time.
    target.tutoring = Utils.findRequiredViewAsType(source, R.id.tutoring, "field 'tutoring'", FrameLayout.class);
    target.rlTutoring = Utils.findRequiredViewAsType(source, R.id.rl_tutoring, "field 'rlTutoring'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'llVideoView'", LinearLayout.class);
    target.liveContentView = Utils.findRequiredViewAsType(source, R.id.live_content_view, "field 'liveContentView'", LiveLinearLayout.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", LiveEmoticonsKeyboard.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTutoringActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity no longer holds references to its old view tree.
    target.tutoring = null;
    target.rlTutoring = null;
    target.tabs = null;
    target.mViewPager = null;
    target.llVideoView = null;
    target.liveContentView = null;
    target.keyboard = null;
    target.loading = null;
  }
}
