/*
 * Binds and releases the title bar of SnsPostActivity. The constructor finds the required view by
 * id in the source view and stores it on the activity, and unbind clears that field once.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SnsPostActivity_ViewBinding implements Unbinder {
  private SnsPostActivity target;

  @UiThread
  public SnsPostActivity_ViewBinding(SnsPostActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsPostActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
