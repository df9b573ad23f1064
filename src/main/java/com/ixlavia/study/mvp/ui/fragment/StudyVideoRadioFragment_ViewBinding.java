/*
 * Connects StudyVideoRadioFragment's question type, question content and option list fields to
 * views looked up by id in the source view, and releases them on unbind. Because the target is
 * nulled before the fields, a second unbind sees null and throws IllegalStateException.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyVideoRadioFragment_ViewBinding implements Unbinder {
  private StudyVideoRadioFragment target;

  @UiThread
  public StudyVideoRadioFragment_ViewBinding(StudyVideoRadioFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has a different type, so the
    // radio layout must contain all three.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoRadioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
