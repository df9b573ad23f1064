/*
 * Fills the fragment's eight annotated view fields with views found by id in a layout, and clears
 * them again. The constructor looks up each id in the source view and casts it, failing with the
 * quoted field name if a view is missing or has the wrong type. unbind sets the same fields to
 * null, so the fragment keeps no views after its layout goes away.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class WalkintoGuokaiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException instead of
   * clearing the fields twice.
   */
  private WalkintoGuokaiFragment target;

  @UiThread
  public WalkintoGuokaiFragment_ViewBinding(WalkintoGuokaiFragment target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvIconName = Utils.findRequiredViewAsType(source, R.id.tvIconName, "field 'tvIconName'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    target.headerMenu = Utils.findRequiredViewAsType(source, R.id.headerMenu, "field 'headerMenu'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tabHeader = Utils.findRequiredViewAsType(source, R.id.tabHeader, "field 'tabHeader'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkintoGuokaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor field for field, so any new binding needs a line in both
    // places.
    target.imgIcon = null;
    target.tvIconName = null;
    target.backLayout = null;
    target.headerMenu = null;
    target.tvName = null;
    target.tabHeader = null;
    target.swipe = null;
    target.webLayout = null;
  }
}
