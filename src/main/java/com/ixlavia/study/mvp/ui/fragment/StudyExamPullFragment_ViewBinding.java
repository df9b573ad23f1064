/*
 * Connects StudyExamPullFragment's annotated fields to the views in its layout and routes both
 * buttons' clicks to onViewClicked. The constructor does the binding; unbind clears every field
 * and listener so the fragment no longer holds the views, and it throws if it is called a second
 * time.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamPullFragment_ViewBinding implements Unbinder {
  private StudyExamPullFragment target;

  /**
   * Kept so unbind can remove the listeners it set.
   */
  private View previousBtnView;
  private View nextBtnView;

  @UiThread
  public StudyExamPullFragment_ViewBinding(final StudyExamPullFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type, and the message names the field.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap doesn't submit and post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamPullFragment target = this.target;
    // The null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.webView = null;
    target.recyclerView = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // Removing the listeners lets the buttons stop referring to the fragment.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
