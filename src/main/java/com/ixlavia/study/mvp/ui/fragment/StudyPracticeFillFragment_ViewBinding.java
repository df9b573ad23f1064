/*
 * Binds StudyPracticeFillFragment's views by id. The constructor fills the question type, the
 * WebView, the edit box, both buttons and the input row. Clicks on both buttons go to
 * onViewClicked with the clicked view, which tells them apart by id. unbind clears those fields
 * and both listeners, and a second call throws.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeFillFragment_ViewBinding implements Unbinder {
  private StudyPracticeFillFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's fields are nulled.
   */
  private View checkBtnView;

  private View sureAnsView;

  @UiThread
  public StudyPracticeFillFragment_ViewBinding(final StudyPracticeFillFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    // The WebView is bound from the layout's questionContent id. A view of any other type there
    // makes binding fail at this point.
    target.webView = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'webView'", WebView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureAns, "field 'sureAns' and method 'onViewClicked'");
    target.sureAns = Utils.castView(view, R.id.sureAns, "field 'sureAns'", Button.class);
    sureAnsView = view;
    // Has the same shape as the checkBtn listener. The fragment's onViewClicked separates the two
    // buttons by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeFillFragment target = this.target;
    // A cleared target marks the binding as already released, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.webView = null;
    target.questionEdit = null;
    target.checkBtn = null;
    target.sureAns = null;
    target.inputLayout = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    sureAnsView.setOnClickListener(null);
    sureAnsView = null;
  }
}
