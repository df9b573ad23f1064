/*
 * Binds the answer card's title, close icon, title layout, grid and submit button to the
 * activity's fields, and sends clicks on the close icon and the submit button to onViewClicked.
 * unbind nulls every bound field and removes both click listeners, and it may run only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudyExamAnswerCardActivity_ViewBinding implements Unbinder {
  private StudyExamAnswerCardActivity target;

  /**
   * Held so unbind can detach the listeners after the target's fields are cleared.
   */
  private View iconColseView;
  private View submitBtnView;

  @UiThread
  public StudyExamAnswerCardActivity_ViewBinding(StudyExamAnswerCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView followed by castView lets the same view both fill the field and receive a
    // listener. A missing id throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.icon_colse, "field 'iconColse' and method 'onViewClicked'");
    target.iconColse = Utils.castView(view, R.id.icon_colse, "field 'iconColse'", StudyIconTextView.class);
    iconColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // Grid item clicks are not bound here; the activity's initGrid sets that listener itself.
    target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamAnswerCardActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconColse = null;
    target.titleLayout = null;
    target.ansGridView = null;
    target.submitBtn = null;

    iconColseView.setOnClickListener(null);
    iconColseView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
