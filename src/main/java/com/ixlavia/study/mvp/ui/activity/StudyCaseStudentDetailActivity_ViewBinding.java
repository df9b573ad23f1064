/*
 * Connects each view field of StudyCaseStudentDetailActivity to the view with the matching id
 * inside a given root view, and later clears those references. The constructor needs the layout
 * already in place, because each lookup fails if its id is absent. unbind may be called only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyCaseStudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as already cleared.
   */
  private StudyCaseStudentDetailActivity target;

  @UiThread
  public StudyCaseStudentDetailActivity_ViewBinding(StudyCaseStudentDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's declared type and fails with an exception naming the quoted
    // field when the id is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.replyIcon = Utils.findRequiredViewAsType(source, R.id.replyIcon, "field 'replyIcon'", CircleImageView.class);
    target.replyProblem = Utils.findRequiredViewAsType(source, R.id.replyProblem, "field 'replyProblem'", TextView.class);
    target.replyReq = Utils.findRequiredViewAsType(source, R.id.replyReq, "field 'replyReq'", TextView.class);
    target.wo = Utils.findRequiredViewAsType(source, R.id.wo, "field 'wo'", TextView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.replyTime, "field 'replyTime'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", StudyIconTextView.class);
    target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacherText, "field 'teacherText'", TextView.class);
    // The divider is held as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.teacherMarkText = Utils.findRequiredViewAsType(source, R.id.teacherMarkText, "field 'teacherMarkText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCaseStudentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the guard above instead of clearing the
    // fields again.
    this.target = null;

    target.titleBar = null;
    target.replyIcon = null;
    target.replyProblem = null;
    target.replyReq = null;
    target.wo = null;
    target.replyTime = null;
    target.commentReq = null;
    target.teacherIcon = null;
    target.teacherText = null;
    target.line = null;
    target.teacherMarkText = null;
  }
}
