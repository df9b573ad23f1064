/*
 * Binds the practice-result screen's title bar, two grids and two buttons to the activity's
 * fields. Clicks on both buttons go to the activity's single onViewClicked, which branches on the
 * view id. The clicked views are also kept here so unbind can remove their listeners after
 * clearing the activity's fields. unbind throws if called twice.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyPracticeResultActivity_ViewBinding implements Unbinder {
  private StudyPracticeResultActivity target;

  /**
   * Held so unbind can remove the listener after the activity's button field has been set to null.
   */
  private View viewSeeanlsBtn;

  private View viewDoaginBtn;

  @UiThread
  public StudyPracticeResultActivity_ViewBinding(final StudyPracticeResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.rightGridView = Utils.findRequiredViewAsType(source, R.id.rightGridView, "field 'rightGridView'", CustomGridView.class);
    target.warnGridView = Utils.findRequiredViewAsType(source, R.id.warnGridView, "field 'warnGridView'", CustomGridView.class);
    // The error text names both the field and the method, since a missing id would break both the
    // field and the click handling.
    view = Utils.findRequiredView(source, R.id.seeanlsBtn, "field 'seeanlsBtn' and method 'onViewClicked'");
    target.seeanlsBtn = Utils.castView(view, R.id.seeanlsBtn, "field 'seeanlsBtn'", Button.class);
    viewSeeanlsBtn = view;
    // Debouncing drops quick repeat taps. Each click starts a new screen and finishes this one, so
    // a double tap could otherwise launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    viewDoaginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeResultActivity target = this.target;
    // Makes unbind single-use: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rightGridView = null;
    target.warnGridView = null;
    target.seeanlsBtn = null;
    target.doaginBtn = null;

    viewSeeanlsBtn.setOnClickListener(null);
    viewSeeanlsBtn = null;
    viewDoaginBtn.setOnClickListener(null);
    viewDoaginBtn = null;
  }
}
