/*
 * Binds the six views of the notice-detail activity to its fields by id, and each lookup throws if
 * the view is absent or of another type. unbind works only once: it reads the stored target,
 * throws IllegalStateException if that is already null, then nulls it and clears all six fields.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyNoticeInfoActivity_ViewBinding implements Unbinder {
  private StudyNoticeInfoActivity target;

  /**
   * source must be an inflated root that contains every id looked up below, or the matching lookup
   * throws.
   */
  @UiThread
  public StudyNoticeInfoActivity_ViewBinding(StudyNoticeInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNoticeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.txtName = null;
    target.txtType = null;
    target.txtTime = null;
  }
}
