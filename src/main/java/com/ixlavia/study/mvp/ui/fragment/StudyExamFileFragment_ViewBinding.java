/*
 * Connects the fragment's fields and click handling to its layout. The constructor looks up each
 * required view in source, assigns it to the fragment, and sends clicks on the previous, next and
 * attachment views to onViewClicked. unbind undoes this once, clearing the fields and listeners.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudyExamFileFragment_ViewBinding implements Unbinder {
  private StudyExamFileFragment target;

  /**
   * Kept so unbind can remove the click listeners from the same views.
   */
  private View previousBtnView;
  private View nextBtnView;
  private View rlFileView;

  @UiThread
  public StudyExamFileFragment_ViewBinding(final StudyExamFileFragment target, View source) {
    this.target = target;

    // Lookup throws if the id is missing or the view has the wrong type; the message names the
    // field.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topicContent, "field 'topicContent'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", StudyIconTextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", StudyIconTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // The debouncing listener ignores a click that comes too soon after one it has already
    // handled, so a double tap posts only one event.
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
    view = Utils.findRequiredView(source, R.id.rl_file, "field 'rlFile' and method 'onViewClicked'");
    target.rlFile = Utils.castView(view, R.id.rl_file, "field 'rlFile'", RelativeLayout.class);
    rlFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.file = Utils.findRequiredViewAsType(source, R.id.file, "field 'file'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamFileFragment target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.topicContent = null;
    target.leftIcon = null;
    target.rightIcon = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.rlFile = null;
    target.file = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    rlFileView.setOnClickListener(null);
    rlFileView = null;
  }
}
