/*
 * Connects a StudyPracticeWhetherFragment to its layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields and sends check-button clicks to onViewClicked;
 * unbind clears those fields and the listener again.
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
 * 是非题题目 Fragment 的视图绑定
 */
public class StudyPracticeWhetherFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private StudyPracticeWhetherFragment target;

  /**
   * Holds the button view so that its click listener can still be removed after target.checkBtn is
   * nulled.
   */
  private View checkBtnView;

  @UiThread
  public StudyPracticeWhetherFragment_ViewBinding(final StudyPracticeWhetherFragment target,
      View source) {
    this.target = target;

    // The view is cast to the stated class, and a missing or mistyped view fails here with the
    // field description given.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so
    // one quick double tap triggers onViewClicked a single time.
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
    StudyPracticeWhetherFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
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
