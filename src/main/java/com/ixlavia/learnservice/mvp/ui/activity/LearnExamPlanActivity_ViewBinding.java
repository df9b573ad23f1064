/*
 * Connects the three view fields of LearnExamPlanActivity to views found by id inside a given
 * source view, and clears them again on unbind. The constructor looks up each required view as its
 * declared type; unbind may run only once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamPlanActivity_ViewBinding implements Unbinder {
  private LearnExamPlanActivity target;

  @UiThread
  public LearnExamPlanActivity_ViewBinding(LearnExamPlanActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail fast with the
    // exception above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loading = null;
  }
}
