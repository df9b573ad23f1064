/*
 * Binds the title bar, check button and loading layout of StudyVideoTopicsActivity, and routes
 * check-button clicks to its no-argument onViewClicked. unbind nulls those fields and detaches the
 * listener, and it throws if it runs a second time.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyVideoTopicsActivity_ViewBinding implements Unbinder {
  private StudyVideoTopicsActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View checkBtnView;

  @UiThread
  public StudyVideoTopicsActivity_ViewBinding(final StudyVideoTopicsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // One lookup serves both the field and the listener, and it fails when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    // Repeated rapid clicks are filtered before the activity's check handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoTopicsActivity target = this.target;
    // This guard makes a second unbind fail; the target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.checkBtn = null;
    target.loading = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
