/*
 * Connects LearnExamDocActivity's four view fields to views in its layout and disconnects them
 * again. The constructor looks up each required id in source and casts the view to the field's
 * type. unbind clears its own target reference first and then nulls each field, so calling unbind
 * a second time throws IllegalStateException.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamDocActivity_ViewBinding implements Unbinder {
  private LearnExamDocActivity target;

  @UiThread
  public LearnExamDocActivity_ViewBinding(LearnExamDocActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or has another type. Its
    // error names the field given here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamDocActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.loading = null;
  }
}
