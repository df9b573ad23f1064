/*
 * Binds the webLayout field of StudyCourseDataItemFragment to its view in the source view, and
 * clears it in unbind().
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseDataItemFragment_ViewBinding implements Unbinder {
  private StudyCourseDataItemFragment target;

  @UiThread
  public StudyCourseDataItemFragment_ViewBinding(StudyCourseDataItemFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout.
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCourseDataItemFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLayout = null;
  }
}
