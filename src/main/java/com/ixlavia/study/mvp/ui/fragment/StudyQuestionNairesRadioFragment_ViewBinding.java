package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

/**
 * Looks up the fragment's type label, title view and list by id in the given root view and assigns
 * them; unbind later sets them back to null.
 */
public class StudyQuestionNairesRadioFragment_ViewBinding implements Unbinder {
  private StudyQuestionNairesRadioFragment target;

  @UiThread
  public StudyQuestionNairesRadioFragment_ViewBinding(StudyQuestionNairesRadioFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws at binding time
    // rather than leaving a null field.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesRadioFragment target = this.target;
    // A binding can be cleared only once; a second call throws. After it, the fragment's view
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
  }
}
