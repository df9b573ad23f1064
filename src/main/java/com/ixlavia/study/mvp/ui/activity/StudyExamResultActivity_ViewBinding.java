/*
 * Wires StudyExamResultActivity's view fields from a root view and routes clicks on its two
 * buttons to onViewClicked; unbind undoes this. Each required lookup throws if the view is missing
 * or has the wrong type, and the message names the field. The constructor is marked for the UI
 * thread, and unbind may run only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyExamResultActivity_ViewBinding implements Unbinder {
  private StudyExamResultActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View seeanlsBtnListenerView;
  private View doaginBtnListenerView;

  @UiThread
  public StudyExamResultActivity_ViewBinding(StudyExamResultActivity target, View view) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.doneIcon = Utils.findRequiredViewAsType(view, R.id.doneIcon, "field 'doneIcon'", StudyIconTextView.class);
    target.doneStation = Utils.findRequiredViewAsType(view, R.id.doneStation, "field 'doneStation'", TextView.class);
    target.topicDoneStation = Utils.findRequiredViewAsType(view, R.id.topicDoneStation, "field 'topicDoneStation'", TextView.class);
    target.ansStation = Utils.findRequiredViewAsType(view, R.id.ansStation, "field 'ansStation'", TextView.class);
    target.ansGridView = Utils.findRequiredViewAsType(view, R.id.ansGridView, "field 'ansGridView'", CustomGridView.class);
    View seeanlsView = Utils.findRequiredView(view, R.id.seeanlsBtn, "field 'seeanlsBtn' and method 'onViewClicked'");
    target.seeanlsBtn = Utils.castView(seeanlsView, R.id.seeanlsBtn, "field 'seeanlsBtn'", Button.class);
    seeanlsBtnListenerView = seeanlsView;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not start two screens.
    seeanlsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View doaginView = Utils.findRequiredView(view, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(doaginView, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    doaginBtnListenerView = doaginView;
    doaginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamResultActivity target = this.target;
    // target is cleared first, so a second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.doneIcon = null;
    target.doneStation = null;
    target.topicDoneStation = null;
    target.ansStation = null;
    target.ansGridView = null;
    target.seeanlsBtn = null;
    target.doaginBtn = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    seeanlsBtnListenerView.setOnClickListener(null);
    seeanlsBtnListenerView = null;
    doaginBtnListenerView.setOnClickListener(null);
    doaginBtnListenerView = null;
  }
}
