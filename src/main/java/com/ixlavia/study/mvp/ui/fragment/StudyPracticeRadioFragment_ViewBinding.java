/*
 * Connects a StudyPracticeRadioFragment to its inflated layout. The constructor finds each
 * required view by id, assigns it to the fragment's fields and routes check-button clicks to
 * onViewClicked; unbind reverses all of this.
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

/**
 * 单选题题目 fragment 的视图绑定
 */
public class StudyPracticeRadioFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats a null target as proof that unbinding already happened.
   */
  private StudyPracticeRadioFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own button field has
   * been nulled.
   */
  private View checkBtnView;

  @UiThread
  public StudyPracticeRadioFragment_ViewBinding(final StudyPracticeRadioFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the given field description,
    // instead of showing up later as a null field.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeRadioFragment target = this.target;
    // unbind may run only once; target is cleared before the views are, so a repeat call fails at
    // once.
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
