/*
 * Assigns CheckStateWaitActivity's title bar from the inflated view tree and clears it again in
 * unbind. No click listener is attached, and a second unbind throws IllegalStateException.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateWaitActivity_ViewBinding implements Unbinder {
  private CheckStateWaitActivity target;

  @UiThread
  public CheckStateWaitActivity_ViewBinding(CheckStateWaitActivity target, View source) {
    this.target = target;

    // Throws if R.id.titleBar is missing or is not a CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckStateWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
