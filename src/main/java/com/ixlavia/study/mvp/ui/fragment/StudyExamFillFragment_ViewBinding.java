/*
 * Binds StudyExamFillFragment's views and click handlers to an inflated layout and later releases
 * them. The constructor looks up each required view by id, casts it to the field's type and stores
 * it in the fragment. It gives the previous, next and confirm buttons DebouncingOnClickListeners
 * that all call onViewClicked. It keeps its own references to those three buttons so that unbind
 * can clear their listeners after nulling the fragment's fields, and unbind may run only once.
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

public class StudyExamFillFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as the sign that bindings are already gone.
   */
  private StudyExamFillFragment target;

  private View sureAnsView;

  private View previousBtnView;

  private View nextBtnView;

  @UiThread
  public StudyExamFillFragment_ViewBinding(final StudyExamFillFragment target, View source) {
    this.target = target;

    // Reused for each clickable button so that the same reference can be stored and given a
    // listener.
    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'webView'", WebView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sureAns, "field 'sureAns' and method 'onViewClicked'");
    target.sureAns = Utils.castView(view, R.id.sureAns, "field 'sureAns'", Button.class);
    sureAnsView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamFillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.webView = null;
    target.questionEdit = null;
    target.sureAns = null;
    target.inputLayout = null;
    target.previousBtn = null;
    target.nextBtn = null;

    sureAnsView.setOnClickListener(null);
    sureAnsView = null;
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
