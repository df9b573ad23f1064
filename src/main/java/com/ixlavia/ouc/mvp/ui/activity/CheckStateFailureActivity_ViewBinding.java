/*
 * Connects CheckStateFailureActivity's annotated fields to the views in an inflated layout and
 * routes taps on the resubmit button to onViewClicked. The constructor looks up each id under
 * source and throws if a view is absent or has the wrong type. unbind clears the same fields and
 * the listener, and may run only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateFailureActivity_ViewBinding implements Unbinder {
  private CheckStateFailureActivity target;

  /**
   * Kept apart from the target's field so unbind can detach the click listener after the target
   * reference has been dropped.
   */
  private View viewBtnSubmitAgain;

  @UiThread
  public CheckStateFailureActivity_ViewBinding(final CheckStateFailureActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tvFailureReason'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    // One lookup serves both the field and the click handler, so the description string names both
    // for any error message.
    view = Utils.findRequiredView(source, R.id.btn_submit_again, "field 'btnSubmitAgain' and method 'onViewClicked'");
    target.btnSubmitAgain = Utils.castView(view, R.id.btn_submit_again, "field 'btnSubmitAgain'", Button.class);
    viewBtnSubmitAgain = view;
    // DebouncingOnClickListener filters rapid repeated taps before it calls onViewClicked.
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
    CheckStateFailureActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvFailureReason = null;
    target.tvCheckPerson = null;
    target.tvCheckDate = null;
    target.btnSubmitAgain = null;

    // The anonymous listener captures the final target, so removing it drops that reference to the
    // activity.
    viewBtnSubmitAgain.setOnClickListener(null);
    viewBtnSubmitAgain = null;
  }
}
