/*
 * Connects the ask-question screen's views to the activity's fields by id, and sends taps on the
 * photo label to onViewClicked. unbind undoes each step, so the activity can drop its view
 * references.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnAskQuestionActivity_ViewBinding implements Unbinder {
  private LearnAskQuestionActivity target;

  /**
   * The photo view is kept here so unbind can remove its click listener.
   */
  private View tvPhotoView;

  @UiThread
  public LearnAskQuestionActivity_ViewBinding(final LearnAskQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.multiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'multiImagView'", LearnMultiImageView.class);
    // Each required lookup throws if the id is missing from the layout. The message names the
    // field and method, which helps when the layout and fields drift apart.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnAskQuestionActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etTitle = null;
    target.editContent = null;
    target.multiImagView = null;
    target.tvPhoto = null;

    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
  }
}
