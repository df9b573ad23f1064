/*
 * Binds the views of SnsImageViewPagerActivity from the layout and later releases them. The
 * constructor looks up container, ib_save and tv_index through Utils, which throws if a view is
 * missing or of the wrong type, and routes clicks on ib_save to onViewClicked. unbind nulls those
 * fields and detaches that listener.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.community.R;

public class SnsImageViewPagerActivity_ViewBinding implements Unbinder {
  private SnsImageViewPagerActivity target;

  /**
   * Keeps the save button's view so unbind can remove its click listener even after target.ibSave
   * has been cleared.
   */
  private View ibSaveView;

  @UiThread
  public SnsImageViewPagerActivity_ViewBinding(final SnsImageViewPagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The save button is looked up once and used both for the ibSave field and for the click
    // listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.ib_save, "field 'ibSave' and method 'onViewClicked'");
    target.ibSave = Utils.castView(view, R.id.ib_save, "field 'ibSave'", ImageView.class);
    ibSaveView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous click is
    // handled, so one burst of taps starts one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsImageViewPagerActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running on an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ibSave = null;
    target.tvIndex = null;

    ibSaveView.setOnClickListener(null);
    ibSaveView = null;
  }
}
