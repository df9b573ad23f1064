/*
 * Binds LearnExamDetailDescActivity's title bar and web container to their layout views, with no
 * click handlers, and nulls both fields on unbind. A second unbind throws.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamDetailDescActivity_ViewBinding implements Unbinder {
  private LearnExamDetailDescActivity target;

  @UiThread
  public LearnExamDetailDescActivity_ViewBinding(LearnExamDetailDescActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamDetailDescActivity target = this.target;
    // Throws on repeat calls because target was nulled by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webLayout = null;
  }
}
