/*
 * Binds StateInfoActivity's title bar, view pager and loading layout from source by id and type.
 * unbind nulls those fields and marks the binding cleared, and a second call throws. No click
 * listeners are set here, because the activity wires its own in initData.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StateInfoActivity_ViewBinding implements Unbinder {
  private StateInfoActivity target;

  @UiThread
  public StateInfoActivity_ViewBinding(StateInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateInfoActivity target = this.target;
    // Guards against a second unbind, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.loading = null;
  }
}
