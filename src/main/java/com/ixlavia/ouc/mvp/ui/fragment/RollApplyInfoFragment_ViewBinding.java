/*
 * Binds RollApplyInfoFragment's ten annotated fields to views under a root view by id and type,
 * and clears them in unbind. There are no click listeners here; the fragment sets its own listener
 * on the expand icon. unbind can run once; a second call throws IllegalStateException.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;

public class RollApplyInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null in unbind.
   */
  private RollApplyInfoFragment target;

  @UiThread
  public RollApplyInfoFragment_ViewBinding(RollApplyInfoFragment target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class fails when
    // the binding is created, not later when the field is used.
    target.mTypeSchoolroll = Utils.findRequiredViewAsType(source, R.id.type_schoolroll, "field 'mTypeSchoolroll'", InfoTypeGroup.class);
    target.mEtGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'mEtGrade'", GroupTextView.class);
    target.mEtMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'mEtMajor'", GroupTextView.class);
    target.mEtLevel = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'mEtLevel'", GroupTextView.class);
    target.mEtLearnMethod = Utils.findRequiredViewAsType(source, R.id.et_learn_method, "field 'mEtLearnMethod'", GroupTextView.class);
    target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", GroupTextView.class);
    target.mEtCless = Utils.findRequiredViewAsType(source, R.id.et_cless, "field 'mEtCless'", GroupTextView.class);
    target.mEtStudyCenter = Utils.findRequiredViewAsType(source, R.id.et_study_center, "field 'mEtStudyCenter'", GroupTextView.class);
    target.mIncludeSchoolroll = Utils.findRequiredViewAsType(source, R.id.include_schoolroll, "field 'mIncludeSchoolroll'", LinearLayout.class);
    target.mSchoolrollState = Utils.findRequiredViewAsType(source, R.id.schoolroll_state, "field 'mSchoolrollState'", GroupTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollApplyInfoFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to views that belong to the destroyed
    // layout.
    target.mTypeSchoolroll = null;
    target.mEtGrade = null;
    target.mEtMajor = null;
    target.mEtLevel = null;
    target.mEtLearnMethod = null;
    target.mEtSchool = null;
    target.mEtCless = null;
    target.mEtStudyCenter = null;
    target.mIncludeSchoolroll = null;
    target.mSchoolrollState = null;
  }
}
