/*
 * Binds the title bar and the two input fields of the case-analysis screen by resource ID and
 * releases them on unbind.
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

public class StudyReleaseCaseAnalysisActivity_ViewBinding implements Unbinder {
  private StudyReleaseCaseAnalysisActivity target;

  @UiThread
  public StudyReleaseCaseAnalysisActivity_ViewBinding(StudyReleaseCaseAnalysisActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or not of the expected type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.replyTitle = Utils.findRequiredViewAsType(source, R.id.replyTitle, "field 'replyTitle'", EditText.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReleaseCaseAnalysisActivity target = this.target;
    // A second unbind throws IllegalStateException. After the first, the binder keeps no reference
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.replyTitle = null;
    target.replyContent = null;
  }
}
