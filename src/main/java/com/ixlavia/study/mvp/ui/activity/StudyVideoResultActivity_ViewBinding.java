/*
 * Binds StudyVideoResultActivity's annotated view fields to views found in the inflated layout,
 * and routes clicks on the redo and continue buttons to onViewClicked. The constructor runs on the
 * UI thread once the layout exists. unbind reverses the work and can run only once, because it
 * throws when the target was already cleared.
 */
package com.ixlavia.study.mvp.ui.activity;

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
import com.ixlavia.study.widget.StudyIconTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyVideoResultActivity_ViewBinding implements Unbinder {
  private StudyVideoResultActivity target;

  /**
   * Both clickable views are kept here so that unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View doaginBtnView;
  private View continueBtnView;

  @UiThread
  public StudyVideoResultActivity_ViewBinding(final StudyVideoResultActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or has another type, and the quoted field
    // name goes into the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", StudyIconTextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // findRequiredView followed by castView lets one view serve as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    doaginBtnView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoResultActivity target = this.target;
    // A second unbind fails loudly instead of silently touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call hits the guard above.
    this.target = null;

    target.titleBar = null;
    target.doneIcon = null;
    target.doneText = null;
    target.recyclerView = null;
    target.loading = null;
    target.doaginBtn = null;
    target.continueBtn = null;
    target.courseName = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    doaginBtnView.setOnClickListener(null);
    doaginBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
