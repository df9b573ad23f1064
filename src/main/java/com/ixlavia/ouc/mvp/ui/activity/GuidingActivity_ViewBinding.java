/*
 * Connects GuidingActivity to its layout by looking up the pager, the join button and the dot
 * container into the activity's fields. The join button gets a debounced click listener that calls
 * onClick, and unbind clears the fields and that listener and throws if run twice.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class GuidingActivity_ViewBinding implements Unbinder {
  private GuidingActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View btnJoinView;

  @UiThread
  public GuidingActivity_ViewBinding(final GuidingActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onClick'");
    target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", Button.class);
    btnJoinView = view;
    // Quick repeated taps collapse into one onClick, so the next activity is started once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mViewGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mBtnJoin = null;
    target.mViewGroup = null;

    // Detaching the listener drops its reference to the activity.
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
