/*
 * Binds the title bar and the web-view container of the reading activity by resource ID and
 * releases them on unbind.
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

public class StudyReadActivity_ViewBinding implements Unbinder {
  private StudyReadActivity target;

  @UiThread
  public StudyReadActivity_ViewBinding(StudyReadActivity target, View source) {
    this.target = target;

    // Fails at once, naming the field, if either view is missing or of the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReadActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
  }
}
