/*
 * Connects the fragment's fields to views in an inflated layout and sends clicks on three of them
 * to onViewClicked. The constructor looks up each view by id, assigns it to the fragment, and
 * keeps the clickable views so unbind can detach their listeners. unbind clears every field and
 * listener and can succeed only once.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyGridImageView;

public class StudyExamQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, where it also serves as the already-unbound flag.
   */
  private StudyExamQuestionFragment target;

  /**
   * Held only so unbind can remove the listener, which captures the fragment.
   */
  private View previousBtnView;

  private View nextBtnView;

  private View addPhotoView;

  @UiThread
  public StudyExamQuestionFragment_ViewBinding(final StudyExamQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup throw, naming the field from the
    // description string.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // Debouncing drops rapid repeat clicks, so one tap triggers one onViewClicked call.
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
    target.mMultiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'mMultiImagView'", StudyGridImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_photo, "field 'mRlAddPhoto' and method 'onViewClicked'");
    target.mRlAddPhoto = Utils.castView(view, R.id.rl_add_photo, "field 'mRlAddPhoto'", RelativeLayout.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'mLayoutPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamQuestionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.mMultiImagView = null;
    target.mRlAddPhoto = null;
    target.mLayoutPhoto = null;

    // Removing the listeners releases the fragment reference they capture, so the views no longer
    // keep it reachable.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
