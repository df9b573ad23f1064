/*
 * Connects StudyIntroductionFragment's six view fields to the views in its inflated layout, and
 * clears them again on unbind.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyIntroductionFragment_ViewBinding implements Unbinder {
  private StudyIntroductionFragment target;

  @UiThread
  public StudyIntroductionFragment_ViewBinding(StudyIntroductionFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type; the quoted field
    // name goes into the error raised when the view is missing or has another type.
    target.requirement = Utils.findRequiredViewAsType(source, R.id.requirement, "field 'requirement'", TextView.class);
    target.requirementLayout = Utils.findRequiredViewAsType(source, R.id.requirementLayout, "field 'requirementLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.teacherDescribe = Utils.findRequiredViewAsType(source, R.id.teacherDescribe, "field 'teacherDescribe'", TextView.class);
    target.teacherDescribeLayout = Utils.findRequiredViewAsType(source, R.id.teacherDescribeLayout, "field 'teacherDescribeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyIntroductionFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again;
    // nulling the fields stops the fragment from holding views of a destroyed layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requirement = null;
    target.requirementLayout = null;
    target.content = null;
    target.contentLayout = null;
    target.teacherDescribe = null;
    target.teacherDescribeLayout = null;
  }
}
