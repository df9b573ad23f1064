/*
 * Connects the titleBar and content fields of IMCommonWebActivity to the views with those ids in
 * source and clears them in unbind; a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMCommonWebActivity_ViewBinding implements Unbinder {
  private IMCommonWebActivity target;

  @UiThread
  public IMCommonWebActivity_ViewBinding(IMCommonWebActivity target, View source) {
    this.target = target;

    // A missing view or one of another type makes findRequiredViewAsType fail, naming the quoted
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMCommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
  }
}
