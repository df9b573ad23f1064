/*
 * Binds the result screen's title bar, status views, list, two buttons and loading layout to the
 * activity's fields. Clicks on both buttons go to the activity's single onViewClicked handler,
 * which tells them apart by view id. unbind clears the fields and detaches both click listeners,
 * so nothing here keeps referencing the activity or its views.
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

public class StudyEboardResultActivity_ViewBinding implements Unbinder {
  private StudyEboardResultActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View doaginView;
  private View continueView;

  @UiThread
  public StudyEboardResultActivity_ViewBinding(StudyEboardResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", StudyIconTextView.class);
    target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onViewClicked'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    doaginView = view;
    // DebouncingOnClickListener drops fast repeat clicks, so a quick double tap on redo does not
    // launch the eboard screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyEboardResultActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.doneIcon = null;
    target.doneText = null;
    target.courseName = null;
    target.recyclerView = null;
    target.doaginBtn = null;
    target.continueBtn = null;
    target.loading = null;

    // The listeners are removed after the fields are cleared. This works because the views are
    // held in this object, not in the target.
    doaginView.setOnClickListener(null);
    doaginView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
