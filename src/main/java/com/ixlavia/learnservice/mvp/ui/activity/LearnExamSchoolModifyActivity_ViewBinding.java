/*
 * Connects the exam-point screen's views to its fields by id, and sends clicks on the written-exam
 * choose, computer-based choose and next buttons to onViewClicked through debounced listeners.
 * unbind reverses all of this, and it may run only once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamSchoolModifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the bindings as cleared.
   */
  private LearnExamSchoolModifyActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewBsChoose;

  private View viewBtNext;

  private View viewJkChoose;

  @UiThread
  public LearnExamSchoolModifyActivity_ViewBinding(final LearnExamSchoolModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups fail with an exception naming the field when the id is missing from the layout or
    // has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    // The debouncing listener guards against rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bsRecyclerView, "field 'bsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bsChoose, "field 'bsChoose' and method 'onViewClicked'");
    target.bsChoose = Utils.castView(view, R.id.bsChoose, "field 'bsChoose'", Button.class);
    viewBsChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jkRecyclerView = Utils.findRequiredViewAsType(source, R.id.jkRecyclerView, "field 'jkRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jkChoose, "field 'jkChoose' and method 'onViewClicked'");
    target.jkChoose = Utils.castView(view, R.id.jkChoose, "field 'jkChoose'", Button.class);
    viewJkChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamSchoolModifyActivity target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.swipeRefresh = null;
    target.loading = null;
    target.btNext = null;
    target.bsRecyclerView = null;
    target.bsChoose = null;
    target.jkRecyclerView = null;
    target.jkChoose = null;

    // Detaching the listeners stops the views from holding on to the activity after unbind.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewBsChoose.setOnClickListener(null);
    viewBsChoose = null;
    viewJkChoose.setOnClickListener(null);
    viewJkChoose = null;
  }
}
