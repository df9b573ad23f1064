/*
 * Fills three TextView fields of the integrated practice fragment from a given root view and
 * clears them again on unbind. Each lookup goes by id and throws if the view is missing or is not
 * a TextView, naming the field in the message.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeIntegratedFragment_ViewBinding implements Unbinder {
  private StudyPracticeIntegratedFragment target;

  @UiThread
  public StudyPracticeIntegratedFragment_ViewBinding(StudyPracticeIntegratedFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeIntegratedFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionNum = null;
    target.questionContent = null;
  }
}
