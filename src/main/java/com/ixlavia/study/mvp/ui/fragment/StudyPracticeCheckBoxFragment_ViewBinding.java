/*
 * Wires a StudyPracticeCheckBoxFragment to its inflated layout. The constructor finds the question
 * type view, the content view, the recycler view and the check button by id, stores them in the
 * fragment, and sends check-button clicks to the fragment's no-argument onViewClicked. unbind
 * undoes this and may be called only once.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeCheckBoxFragment_ViewBinding implements Unbinder {
  private StudyPracticeCheckBoxFragment target;

  /**
   * Kept apart from target.checkBtn so unbind can still detach the listener after the fragment's
   * field has been nulled.
   */
  private View checkBtnView;

  @UiThread
  public StudyPracticeCheckBoxFragment_ViewBinding(final StudyPracticeCheckBoxFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one's
    // re-enable has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeCheckBoxFragment target = this.target;
    // The nulled target marks the binding as released, so a second unbind fails at once instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
    target.checkBtn = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
