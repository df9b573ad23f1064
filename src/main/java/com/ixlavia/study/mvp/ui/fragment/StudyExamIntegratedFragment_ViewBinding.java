/*
 * Binds the three text views of StudyExamIntegratedFragment by id when constructed and nulls them
 * in unbind. A missing id in the layout makes construction throw, and a second unbind throws as
 * well.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamIntegratedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads null as the sign it already ran.
   */
  private StudyExamIntegratedFragment target;

  @UiThread
  public StudyExamIntegratedFragment_ViewBinding(StudyExamIntegratedFragment target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamIntegratedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionNum = null;
    target.questionContent = null;
  }
}
