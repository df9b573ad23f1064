/*
 * Binds StudyWebViewActivity's title bar and web container from the inflated layout. No click
 * listeners are set, so unbind only clears the target and its two fields, and it throws when run a
 * second time.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyWebViewActivity_ViewBinding implements Unbinder {
  private StudyWebViewActivity target;

  @UiThread
  public StudyWebViewActivity_ViewBinding(StudyWebViewActivity target, View source) {
    this.target = target;

    // Required lookups fail at bind time when an id is missing or has another type, and the field
    // name goes into the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyWebViewActivity target = this.target;
    // The guard makes a repeated unbind fail; clearing the target right after arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webLayout = null;
  }
}
