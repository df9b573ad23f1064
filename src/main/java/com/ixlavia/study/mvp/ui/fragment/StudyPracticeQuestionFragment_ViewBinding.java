/*
 * Fills the open-question fragment's four view fields by id, failing with the field name if a view
 * is missing or of the wrong type. Check-button taps reach onViewClicked through a debouncing
 * listener, and unbind reverses all of it.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeQuestionFragment_ViewBinding implements Unbinder {
  private StudyPracticeQuestionFragment target;

  private View checkBtnView;

  @UiThread
  public StudyPracticeQuestionFragment_ViewBinding(StudyPracticeQuestionFragment target,
      View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    // Kept so that unbind can detach the click listener.
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeQuestionFragment target = this.target;
    // The first unbind nulls the target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.checkBtn = null;

    // Removing the listener stops the button from calling into the fragment after its fields are
    // gone.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
