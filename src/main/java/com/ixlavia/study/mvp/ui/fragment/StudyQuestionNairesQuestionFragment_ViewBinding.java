/*
 * Looks up the fragment's type label, title view and edit box by id in the given root view and
 * stores them in its fields. unbind later sets those fields to null.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesQuestionFragment_ViewBinding implements Unbinder {
  private StudyQuestionNairesQuestionFragment target;

  @UiThread
  public StudyQuestionNairesQuestionFragment_ViewBinding(StudyQuestionNairesQuestionFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws here instead of
    // leaving the field null.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesQuestionFragment target = this.target;
    // Clearing works only once per binding; a second call throws. After it, the fragment's view
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
  }
}
