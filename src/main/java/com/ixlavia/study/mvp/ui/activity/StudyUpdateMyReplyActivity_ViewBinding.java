/*
 * Copies the title bar and the two reply text fields out of the inflated layout into
 * StudyUpdateMyReplyActivity's fields. On unbind it nulls those fields once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyUpdateMyReplyActivity_ViewBinding implements Unbinder {
  private StudyUpdateMyReplyActivity target;

  @UiThread
  public StudyUpdateMyReplyActivity_ViewBinding(StudyUpdateMyReplyActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.replyTitle = Utils.findRequiredViewAsType(source, R.id.replyTitle, "field 'replyTitle'", EditText.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyUpdateMyReplyActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.replyTitle = null;
    target.replyContent = null;
  }
}
