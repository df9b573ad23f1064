/*
 * Binds the four views of SnsMemberActivity from its layout and clears them on unbind. The
 * constructor fills mTitlebar, mRecyclerView, mSwipeRefresh and mLoadingLayout through
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind
 * sets the same four fields back to null.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class SnsMemberActivity_ViewBinding implements Unbinder {
  private SnsMemberActivity target;

  @UiThread
  public SnsMemberActivity_ViewBinding(SnsMemberActivity target, View source) {
    this.target = target;

    // All four views are required, so a layout lacking any of these ids fails at bind time rather
    // than later in initData.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsMemberActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mLoadingLayout = null;
  }
}
