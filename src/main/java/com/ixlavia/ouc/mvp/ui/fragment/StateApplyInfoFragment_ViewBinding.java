/*
 * Connects StateApplyInfoFragment's annotated fields to the views of its inflated layout and
 * routes clicks on the next button to onViewClicked. The constructor looks up each id in the
 * source view and fails if a view is missing or has the wrong type. unbind reverses this by
 * clearing every field and the click listener, and it can run only once per binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.R;

public class StateApplyInfoFragment_ViewBinding implements Unbinder {
  private StateApplyInfoFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewBtnNext;

  @UiThread
  public StateApplyInfoFragment_ViewBinding(final StateApplyInfoFragment target, View source) {
    this.target = target;

    View view;
    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", GroupTextView.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", GroupTextView.class);
    target.etLevel = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'etLevel'", GroupTextView.class);
    target.etLearnMethod = Utils.findRequiredViewAsType(source, R.id.et_learn_method, "field 'etLearnMethod'", GroupTextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", GroupTextView.class);
    target.etCless = Utils.findRequiredViewAsType(source, R.id.et_cless, "field 'etCless'", GroupTextView.class);
    target.etStudyCenter = Utils.findRequiredViewAsType(source, R.id.et_study_center, "field 'etStudyCenter'", GroupTextView.class);
    target.schoolrollState = Utils.findRequiredViewAsType(source, R.id.schoolroll_state, "field 'schoolrollState'", GroupTextView.class);
    target.llSchoolrollState = Utils.findRequiredViewAsType(source, R.id.ll_schoolroll_state, "field 'llSchoolrollState'", LinearLayout.class);
    // The button is first fetched as a plain View so that one reference can receive the listener,
    // be cast into btnNext and be stored in viewBtnNext.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // A debouncing listener ignores repeated clicks that arrive before it re-enables, so a quick
    // double tap does not post the next-step event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateApplyInfoFragment target = this.target;
    // Clearing target marks the binding as spent; a second unbind throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGrade = null;
    target.etMajor = null;
    target.etLevel = null;
    target.etLearnMethod = null;
    target.etSchool = null;
    target.etCless = null;
    target.etStudyCenter = null;
    target.schoolrollState = null;
    target.llSchoolrollState = null;
    target.btnNext = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
